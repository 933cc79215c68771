/*
 * Serves config values from a map that DefaultConfig.defaults() gives once per instance; the
 * context is not used.
 */
package com.galtara.services;

import android.content.Context;

import com.selvanor.main.DefaultConfig;

import java.util.Map;

/**
 * Remote config on Android. No config server is reached, so it serves the defaults that
 * DefaultConfig gives when it is created. A Long value is served as its decimal text, and a key
 * with no value as the empty string.
 */
public final class AndroidRemoteConfig extends RemoteConfig {
    /**
     * Taken once, when the object is created.
     */
    private final Map<String, Object> values = DefaultConfig.defaults();

    public AndroidRemoteConfig(Context context) {
    }

    @Override
    protected String value(String key) {
        Object value = values.get(key);
        // Any non-null value goes through toString, so a Long 42 is served as "42"; a missing key
        // or a null value gives "".
        return value == null ? "" : value.toString();
    }
}

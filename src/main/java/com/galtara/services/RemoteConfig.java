/*
 * A static front: init stores the config and getString delegates to it, so init must run first,
 * and a later init replaces the source.
 */
package com.galtara.services;

/** Values the game reads by key, such as ad unit ids and the analytics tracking id. */
public abstract class RemoteConfig {
    public static RemoteConfig instance;

    public static void init(RemoteConfig config) {
        instance = config;
    }

    public static String getString(String key) {
        return instance.value(key);
    }

    protected abstract String value(String key);
}

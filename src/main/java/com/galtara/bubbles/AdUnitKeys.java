/*
 * A key looked up through RemoteConfig.getString resolves on Android in DefaultConfig.defaults(),
 * and a key missing there reads as the empty string, never null.
 */
package com.galtara.bubbles;

/**
 * Remote config keys of the ad unit ids, the ad extras and the analytics tracking id. All hold
 * Strings, so each ends in _STRING (see DefaultConfig.defaults()).
 */
public final class AdUnitKeys {
    public static final String BANNER = "ADMOB_BANNER_UNIT_ID_KEY_STRING";
    public static final String INTERSTITIAL = "ADMOB_INTERSTITIAL_UNIT_ID_KEY_STRING";
    public static final String INTERSTITIAL_VIDEO = "ADMOB_VIDEO_UNIT_ID_KEY_STRING";
    public static final String AD_EXTRAS = "ADMOB_EXTRAS_KEY_STRING";
    public static final String TRACKING_ID = "ANALYTICS_TRACKING_ID_KEY_STRING";
}

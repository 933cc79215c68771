/*
 * Supplies default values for remote config keys: defaults() gathers the public static fields
 * below into a map keyed by key names. The two intervals and the game-start cross-promo interval
 * are boxed Longs stored under keys ending in _LONG. The rest are Strings under _STRING or _JSON
 * keys, or under the AdUnitKeys constants that GameActivity reads through RemoteConfig.getString.
 */
package com.selvanor.main;

import com.galtara.bubbles.AdUnitKeys;

import java.util.HashMap;
import java.util.Map;

public final class DefaultConfig {
    public static String interstitialLogicJson = "";
    public static String gameStartCrossPromoTag = "default";
    public static String appStartCrossPromoTag = "none";
    public static String appExitCrossPromoTag = "default";
    public static String appResumeCrossPromoTag = "none";
    public static String oneTimeEventLoggerConfig = "";
    public static String bannerAdUnitId = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String videoAdUnitId = "YOUR_ADMOB_VIDEO_UNIT_ID";
    public static String adExtras = "";
    public static String analyticsTrackingId = "YOUR_GA_TRACKING_ID";
    public static Long adsInterval = 120000L;
    public static Long videoAdsInterval = 600000L;
    public static Long gameStartCrossPromoInterval = 1000000L;

    // Default values for the remote config keys
    public static Map<String, Object> defaults() {
        // A new HashMap is built on each call from the fields' current values, so writes to the
        // fields before a call show up in it, and callers may change the returned map without
        // touching the fields.
        Map<String, Object> map = new HashMap<>();
        map.put("ADS_INTERVAL_KEY_LONG", adsInterval);
        map.put("ADS_VIDEO_INTERVAL_KEY_LONG", videoAdsInterval);
        map.put("ADS_INTERSTITIAL_LOGIC_KEY_JSON", interstitialLogicJson);
        map.put("CROSSPROMOTION_GAME_START_TAG_KEY_STRING", gameStartCrossPromoTag);
        map.put("CROSSPROMOTION_APP_START_TAG_KEY_STRING", appStartCrossPromoTag);
        map.put("CROSSPROMOTION_APP_EXIT_TAG_KEY_STRING", appExitCrossPromoTag);
        map.put("CROSSPROMOTION_GAME_START_INTERVAL_KEY_LONG", gameStartCrossPromoInterval);
        map.put(AdUnitKeys.BANNER, bannerAdUnitId);
        map.put("ONE_TIME_EVENT_LOGGER_KEY_STRING", oneTimeEventLoggerConfig);
        map.put("CROSSPROMOTION_APP_RESUME_TAG_KEY_STRING", appResumeCrossPromoTag);
        map.put(AdUnitKeys.INTERSTITIAL, interstitialAdUnitId);
        map.put(AdUnitKeys.INTERSTITIAL_VIDEO, videoAdUnitId);
        map.put(AdUnitKeys.AD_EXTRAS, adExtras);
        map.put(AdUnitKeys.TRACKING_ID, analyticsTrackingId);
        return map;
    }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Mobile Ads SDK's MobileAds: no ad service is reached here. */
public final class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("MobileAds", "initialize " + appId);
    }
}

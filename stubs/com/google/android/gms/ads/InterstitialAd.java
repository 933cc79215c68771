package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's InterstitialAd. A load logs the unit id and the request's
 * extras; nothing is fetched or shown.
 */
public final class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // The SDK throws without a unit id; not here.
        Log.i("InterstitialAd", "load " + adUnitId + " " + request.extras);
    }
}

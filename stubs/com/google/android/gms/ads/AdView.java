package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Mobile Ads SDK's banner AdView: a plain View. A load logs the unit id and the
 * request's extras; nothing is fetched.
 */
public final class AdView extends View {
    private static final String TAG = "AdView";
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // The SDK throws on unset ad size or unit id; this checks neither.
        Log.i(TAG, "load " + adUnitId + " " + request.extras);
    }

    public void pause() {
        Log.i(TAG, "pause " + adUnitId);
    }

    public void resume() {
        Log.i(TAG, "resume " + adUnitId);
    }

    public void destroy() {
        Log.i(TAG, "destroy " + adUnitId);
    }
}

/*
 * The base for ad providers. It holds the activity and the personalised choice, builds ad requests
 * from a map of string extras and loads interstitials. The static manager is the DialogManager of
 * the current ads setup. The lifecycle hooks do nothing by default, and subclasses override them.
 */
package com.galtara.services;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Map;

/**
 * An ad provider, registered with the ads manager under the formats it serves. Its requests
 * carry the personalised choice: a non-personalised one is marked npa=1.
 */
public abstract class AdType {
    /**
     * Shared by every provider; null while no ads are set up.
     */
    public static DialogManager manager;

    protected final Activity activity;
    protected final boolean personalized;

    protected AdType(Activity activity, boolean personalized) {
        this.activity = activity;
        this.personalized = personalized;
    }

    /**
     * Copies each extra into a Bundle, then marks non-personalised requests. For example, with no
     * extras a personalised request carries Bundle[{}] and a non-personalised one Bundle[{npa=1}].
     */
    protected AdRequest request(Map<String, String> extras) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> extra : extras.entrySet()) {
            bundle.putString(extra.getKey(), extra.getValue());
        }
        if (!personalized) {
            // This is added after the extras, so an extra named npa is overwritten with 1 when the
            // request is not personalised.
            bundle.putString("npa", "1");
        }
        return new AdRequest(bundle);
    }

    /**
     * Each call makes a fresh InterstitialAd and starts its load; the ad object is not kept.
     */
    protected void loadInterstitial(String unitId, Map<String, String> extras) {
        InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(unitId);
        interstitial.loadAd(request(extras));
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    public enum AdFormat {
        BANNER, INTERSTITIAL
    }
}

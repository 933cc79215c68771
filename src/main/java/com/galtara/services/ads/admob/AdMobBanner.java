/*
 * Serves both the banner and the interstitial format from one provider. setBannerUnit builds an
 * AdView, pins it at the bottom centre of the given layout and loads it with no extras; the
 * interstitial setters load with the extras given. The lifecycle calls go only to the banner view.
 */
package com.galtara.services.ads.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.galtara.services.AdType;
import com.google.android.gms.ads.AdView;

import java.util.Map;

/** AdMob banner and interstitial provider. */
public final class AdMobBanner extends AdType {
    private final RelativeLayout layout;
    /**
     * Null until setBannerUnit runs; pause, resume and destroy use it, so setBannerUnit must come
     * first.
     */
    public AdView bannerView;

    public AdMobBanner(Activity activity, RelativeLayout layout, boolean personalized) {
        super(activity, personalized);
        this.layout = layout;
    }

    /** Puts a banner for the unit at the bottom centre of the layout, and loads it. */
    public void setBannerUnit(String unitId) {
        bannerView = new AdView(activity);
        bannerView.setAdUnitId(unitId);
        // Wrap content keeps the view at the ad's own size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Added after whatever the layout already holds, so it is drawn on top of the earlier
        // children.
        layout.addView(bannerView, params);
        // Banners never carry extras: Map.of() leaves only npa=1, and that only when the request
        // is not personalised.
        bannerView.loadAd(request(Map.of()));
    }

    /**
     * The same as the extras form with an empty map.
     */
    public void setInterstitialUnit(String unitId) {
        setInterstitialUnitWithExtras(unitId, Map.of());
    }

    public void setInterstitialUnitWithExtras(String unitId, Map<String, String> extras) {
        loadInterstitial(unitId, extras);
    }

    @Override
    public void pause() {
        bannerView.pause();
    }

    @Override
    public void resume() {
        bannerView.resume();
    }

    @Override
    public void destroy() {
        bannerView.destroy();
    }
}

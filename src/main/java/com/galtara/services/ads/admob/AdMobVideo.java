/*
 * Loads the video unit as an interstitial, with the given extras or none. The name and layout are
 * accepted but not kept, and the lifecycle calls keep the AdType defaults, which do nothing.
 */
package com.galtara.services.ads.admob;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.galtara.services.AdType;

import java.util.Map;

/** AdMob video provider: an interstitial for the video unit, shown in a window of its own. */
public final class AdMobVideo extends AdType {
    public AdMobVideo(String name, Activity activity, RelativeLayout layout, boolean personalized) {
        super(activity, personalized);
    }

    /**
     * The same as setUnitWithExtras with an empty map, so npa=1 is the only thing the request can
     * carry.
     */
    public void setUnit(String unitId) {
        setUnitWithExtras(unitId, Map.of());
    }

    public void setUnitWithExtras(String unitId, Map<String, String> extras) {
        loadInterstitial(unitId, extras);
    }
}

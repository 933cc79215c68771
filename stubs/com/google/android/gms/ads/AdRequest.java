package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the Mobile Ads SDK's AdRequest: the extras that one ad request carries. */
public final class AdRequest {
    public final Bundle extras;

    /**
     * The SDK builds requests through AdRequest.Builder, not a Bundle constructor.
     */
    public AdRequest(Bundle extras) {
        this.extras = extras;
    }
}

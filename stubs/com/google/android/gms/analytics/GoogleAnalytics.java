package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for Google Analytics' GoogleAnalytics: it makes Trackers; no server is reached. */
public final class GoogleAnalytics {
    public static GoogleAnalytics a(Context context) {
        return new GoogleAnalytics();
    }

    /** A tracker for the tracking id. */
    public Tracker a(String trackingId) {
        Log.i("GoogleAnalytics", "tracker " + trackingId);
        return new Tracker(trackingId);
    }
}

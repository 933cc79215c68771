/*
 * An immutable pair of the Tracker and the optional FirebaseAnalytics. Only the builder creates
 * it, copying its two public fields at build time.
 */
package com.galtara.services;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Where Analytics sends events: a Tracker, and a FirebaseAnalytics or null. */
public final class AnalyticsConfig {
    public final Tracker tracker;
    public final FirebaseAnalytics firebaseAnalytics;

    private AnalyticsConfig(Tracker tracker, FirebaseAnalytics firebaseAnalytics) {
        this.tracker = tracker;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * The fields may be set in any order or left null. build() checks nothing, and later changes
     * to the builder do not reach a config already built.
     */
    public static final class AnalyticsConfigBuilder {
        public Tracker tracker;
        public FirebaseAnalytics firebaseAnalytics;

        public AnalyticsConfig build() {
            return new AnalyticsConfig(tracker, firebaseAnalytics);
        }
    }
}

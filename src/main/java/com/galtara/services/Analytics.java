/*
 * Turns an event into an event hit, with hit type, category, action and label, and sends it
 * through the configured Tracker. When Firebase Analytics is configured, the same event also goes
 * there, named after the category and carrying the action and label as params. The static instance
 * is read on every call.
 */
package com.galtara.services;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends game events as Google Analytics event hits, and to Firebase Analytics where the config
 * has it. With no config set, events are dropped.
 */
public final class Analytics {
    public static AnalyticsConfig instance;

    /**
     * The same as the three-argument form with a null label.
     */
    public static void logEvent(String category, String action) {
        logEvent(category, action, null);
    }

    public static void logEvent(String category, String action, String label) {
        // With no config the event is dropped silently, not queued.
        if (instance == null) {
            return;
        }
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "event");
        hit.put("&ec", category);
        hit.put("&ea", action);
        // A null label is stored as a null map value.
        hit.put("&el", label);
        instance.tracker.send(hit);
        // Firebase is optional; the Tracker hit has already been sent either way.
        if (instance.firebaseAnalytics != null) {
            Bundle params = new Bundle();
            params.putString("action", action);
            params.putString("label", label);
            instance.firebaseAnalytics.logEvent(category, params);
        }
    }
}

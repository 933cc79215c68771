package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics' Tracker. Every hit it sends carries the tracking id (&tid) and
 * the parameters set with a(key, value); a sent hit is recorded in hits and logged.
 */
public final class Tracker {
    private final Map<String, String> parameters = new HashMap<>();
    public final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        parameters.put("&tid", trackingId);
    }

    /** Sets a parameter of every later hit. */
    public void a(String key, String value) {
        parameters.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(parameters);
        sent.putAll(hit);
        Log.i("Tracker", "hit " + sent);
        hits.add(sent);
    }
}

package com.google.firebase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Stand-in for Firebase's app list. This project configures no Firebase app. */
public final class FirebaseApp {
    /** The initialised Firebase apps: none. */
    public static List<FirebaseApp> getApps(Context context) {
        return Collections.emptyList();
    }
}

package com.google.firebase.crash;

import android.util.Log;

/** Stand-in for Firebase crash reporting: what it receives goes to the log; no server is reached. */
public final class FirebaseCrash {
    private static final String TAG = "FirebaseCrash";

    /** Logs a line. */
    public static void a(String msg) {
        Log.i(TAG, msg);
    }

    /** Reports an error. */
    public static void a(Throwable t) {
        Log.e(TAG, "report", t);
    }

    /** Turns crash collection on. */
    public static void c() {
        Log.i(TAG, "collection on");
    }
}

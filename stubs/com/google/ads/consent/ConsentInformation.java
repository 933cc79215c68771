package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the consent SDK's ConsentInformation. It keeps this install's consent status in
 * the app's SharedPreferences (UNKNOWN until one is stored) and answers a status request from
 * there, on the main thread.
 */
public final class ConsentInformation {
    private static final String TAG = "ConsentInformation";
    private final SharedPreferences store;

    private ConsentInformation(Context context) {
        store = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(ConsentInfoUpdateListener listener) {
        // The SDK fetches status from its servers for publisher ids and can fail; this stub only
        // reads storage.
        ConsentStatus status = ConsentStatus.valueOf(store.getString("status", ConsentStatus.UNKNOWN.name()));
        Log.i(TAG, "status " + status);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(status));
    }

    public void setConsentStatus(ConsentStatus status) {
        Log.i(TAG, "set " + status);
        store.edit().putString("status", status.name()).apply();
    }

    public interface ConsentInfoUpdateListener {
        void onConsentInfoUpdated(ConsentStatus status);
    }
}

/*
 * Takes the activity's results for the purchase request code and records a completed purchase as a
 * true boolean under the item's key in PrefsHolder, flushing at once. Results of any other request
 * code are answered false, so the caller can pass them on. The lifecycle methods and the
 * constructor do nothing.
 */
package com.galtara.services;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.LifecycleListener;
import com.galtara.bubbles.PrefsHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity's purchases and one of its libGDX lifecycle listeners. The results of its purchase
 * request come back through resultHandler: a bought item is stored true under its key in the
 * game's preferences.
 */
public final class ActivityCallbacks extends Purchases implements LifecycleListener {
    public static final int PURCHASE_REQUEST_CODE = 10001;

    /** Consumes the results of PURCHASE_REQUEST_CODE, and those alone. */
    public final ResultHandler resultHandler = (requestCode, resultCode, data) -> {
        if (requestCode != PURCHASE_REQUEST_CODE) {
            return false;
        }
        // Both checks must pass: RESULT_OK with a RESPONSE_CODE other than 0, or none at all (read
        // as -1), stores nothing. data must be non-null here.
        if (resultCode == Activity.RESULT_OK && data.getIntExtra("RESPONSE_CODE", -1) == 0) {
            try {
                // Only the productId field is read; malformed JSON or a missing field throws
                // JSONException, which is logged and nothing is stored.
                String productId = new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA")).getString("productId");
                // A productId that matches no Item is ignored, but the result still counts as
                // handled.
                for (Item item : Item.values()) {
                    if (item.key.equals(productId)) {
                        PrefsHolder.preferences().putBoolean(item.key, true);
                        // Flushing right after the put lets the purchase survive a relaunch.
                        PrefsHolder.flush();
                    }
                }
            } catch (JSONException e) {
                // LogSink.listener must already be set when a bad result arrives.
                LogSink.listener.log(e);
            }
        }
        // True for every result of this request code, whether it succeeded or not, so a cancelled
        // or failed purchase is consumed here too.
        return true;
    };

    public ActivityCallbacks(Activity activity) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }

    public interface ResultHandler {
        boolean handleActivityResult(int requestCode, int resultCode, Intent data);
    }
}

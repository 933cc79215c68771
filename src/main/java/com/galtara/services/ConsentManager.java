/*
 * Requests a consent info update once, at construction, then keeps the answer in status and sets
 * finished to true. The constructor's listener is registered before the request starts. Others may
 * join listeners only until the answer arrives, which is why ConsentDialog checks finished.
 */
package com.galtara.services;

import android.app.Activity;

import com.badlogic.gdx.utils.Array;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Asks the consent SDK for this install's stored consent status. Once the answer is in, finished
 * is set and every listener is told the status.
 */
public final class ConsentManager {
    public static ConsentManager instance;

    public final Activity activity;
    public final Array<ConsentListener> listeners = new Array<>();
    /**
     * False until the SDK calls back; status is null while finished is false.
     */
    public boolean finished;
    public ConsentStatus status;

    public ConsentManager(Activity activity, ConsentListener listener) {
        this.activity = activity;
        // Added before the request, so this listener cannot miss an answer that arrives at once.
        listeners.add(listener);
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(consentStatus -> {
            // status and finished are set before any listener runs, so a listener that reads the
            // manager sees the answer.
            status = consentStatus;
            finished = true;
            // Listeners are called in the order they were added, each with the same status.
            for (ConsentListener each : listeners) {
                each.onConsentStatus(consentStatus);
            }
        });
    }

    public interface ConsentListener {
        /**
         * The empty default lets an implementation ignore the status.
         */
        default void onConsentStatus(ConsentStatus status) {
        }
    }
}

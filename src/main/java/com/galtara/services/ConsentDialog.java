/*
 * Links the consent SDK's answer to a ConsentCallback. The constructor either handles
 * ConsentManager's finished status at once or registers to be told later, so it works whether or
 * not the SDK has answered yet. Known statuses are passed straight on. UNKNOWN shows an
 * AlertDialog, and the user's choice is stored in ConsentInformation before the callback runs.
 */
package com.galtara.services;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Follows ConsentManager.instance. A known status goes straight to the callback; an unknown one
 * asks the user, stores the answer and tells the callback. Dismissing the question skips consent.
 */
public final class ConsentDialog implements ConsentManager.ConsentListener {
    private final Activity activity;
    private final ConsentCallback callback;

    public ConsentDialog(Activity activity, ConsentCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // ConsentManager.instance must already exist; it is dereferenced here.
        ConsentManager manager = ConsentManager.instance;
        // Checking finished first avoids waiting for a notification that has already gone out,
        // since the manager notifies only the listeners it holds when the answer arrives.
        if (manager.finished) {
            onConsentStatus(manager.status);
        } else {
            // The manager calls every listener in its list once the answer comes, this dialog
            // among them.
            manager.listeners.add(this);
        }
    }

    @Override
    public void onConsentStatus(ConsentStatus status) {
        // A stored PERSONALIZED or NON_PERSONALIZED status skips the question and reaches the
        // callback with skipConsent false.
        if (status != ConsentStatus.UNKNOWN) {
            callback.onConsentStatus(false, status);
            return;
        }
        // Taken before the dialog is built, so both button handlers store their answer on the same
        // object.
        ConsentInformation information = ConsentInformation.getInstance(activity);
        new AlertDialog.Builder(activity)
                .setMessage("Allow personalised ads and analytics? They help keep the game free.")
                .setPositiveButton("Accept", (dialog, which) -> {
                    // The choice is stored before the callback runs, so a later launch finds a
                    // known status.
                    information.setConsentStatus(ConsentStatus.PERSONALIZED);
                    // Accept is reported through onConsentResolved(false), not onConsentStatus.
                    callback.onConsentResolved(false);
                })
                .setNegativeButton("Decline", (dialog, which) -> {
                    // Storing NON_PERSONALIZED lets the next launch go straight to
                    // callback.onConsentStatus without asking.
                    information.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                    callback.onConsentStatus(false, ConsentStatus.NON_PERSONALIZED);
                })
                .setOnCancelListener(dialog -> callback.onConsentResolved(true))
                .setCancelable(true)
                .show();
    }

    /**
     * onConsentResolved has an empty default, so a subclass that overrides only onConsentStatus
     * ignores acceptance and dismissal.
     */
    public abstract static class ConsentCallback {
        /** Consent given, or skipped when skipConsent is true. */
        public void onConsentResolved(boolean skipConsent) {
        }

        /** A consent status is known, stored or just chosen. */
        public abstract void onConsentStatus(boolean skipConsent, ConsentStatus status);
    }
}

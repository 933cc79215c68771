/*
 * The Android LoaderService, built from the activity; the constructor keeps nothing from it.
 */
package com.galtara.services;

import android.app.Activity;

/** The loader of an Android activity. */
public final class ActivityLoader extends LoaderService {
    public ActivityLoader(Activity activity) {
    }
}

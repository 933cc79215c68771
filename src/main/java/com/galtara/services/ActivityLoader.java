package com.galtara.services;

import android.app.Activity;

/** The loader of an Android activity. */
public final class ActivityLoader extends LoaderService {
    final Activity activity;

    public ActivityLoader(Activity activity) {
        this.activity = activity;
    }
}

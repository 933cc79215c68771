package com.galtara.services;

import android.app.Activity;

public final class AndroidActivityServices extends ActivityServices {
    final Activity activity;

    public AndroidActivityServices(Activity activity) {
        this.activity = activity;
    }
}

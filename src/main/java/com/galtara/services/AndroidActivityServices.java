/*
 * The ActivityServices for Android; the activity is accepted but not kept.
 */
package com.galtara.services;

import android.app.Activity;

public final class AndroidActivityServices extends ActivityServices {
    public AndroidActivityServices(Activity activity) {
    }
}

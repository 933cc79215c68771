/*
 * Passes every touch the view receives to AndroidInput.onTouch and returns its answer, which tells
 * Android whether the event was consumed.
 */
package com.selvanor.main;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidInput;

/** Hands each touch on the game view to libGDX's input. */
final class GameTouchListener implements View.OnTouchListener {
    private final AndroidInput input;

    GameTouchListener(AndroidInput input) {
        this.input = input;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return input.onTouch(view, event);
    }
}

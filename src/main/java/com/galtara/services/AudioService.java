/*
 * All three lifecycle methods are empty, so the calls libGDX makes on them change no state.
 */
package com.galtara.services;

import com.badlogic.gdx.LifecycleListener;

/** The game's audio, registered with libGDX so that it follows the app's lifecycle. */
public final class AudioService implements LifecycleListener {
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}

/*
 * Clears every frame to GameConstants.colorLight and draws nothing else, so the game view shows a
 * plain light background.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;

/**
 * The libGDX application the activity hosts. The game's screens are not part of these files, so
 * it only clears the screen to the light background colour.
 */
public final class BubbleGame extends ApplicationAdapter {
    @Override
    public void render() {
        // The colour is read on every frame, so a change to GameConstants.colorLight shows on the
        // next render; its alpha is passed through unchanged.
        Color color = GameConstants.colorLight;
        Gdx.gl.glClearColor(color.r, color.g, color.b, color.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}

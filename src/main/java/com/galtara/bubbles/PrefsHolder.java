/*
 * Opens the game's libGDX preferences lazily and keeps one Preferences object per Gdx.app, so
 * values put through preferences() are the ones flush() writes.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Holds the game's own libGDX preferences. One instance is kept for the running application, so
 * that flush() writes what was put through preferences().
 */
public final class PrefsHolder {
    private static Application application;
    private static Preferences preferences;

    public static Preferences preferences() {
        // Comparing with Gdx.app rather than testing for null reopens the file when a different
        // application is running, so writes never go to an earlier application's object.
        if (application != Gdx.app) {
            application = Gdx.app;
            preferences = Gdx.app.getPreferences("bubble.cat.adventures");
        }
        return preferences;
    }

    public static int sessionCount() {
        // Reads 0 until a session count has been stored.
        return preferences().getInteger("SESSION_COUNT", 0);
    }

    public static void flush() {
        preferences().flush();
    }
}

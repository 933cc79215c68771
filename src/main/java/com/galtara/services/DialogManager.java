/*
 * Keeps ad providers twice: once in a flat list for lifecycle calls and once per AdFormat for
 * lookup. DialogBuilder creates the manager and fills both. pause, resume and dispose pass
 * straight to every provider in registration order.
 */
package com.galtara.services;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * The ads manager: its providers by the formats they serve. As a libGDX lifecycle listener it
 * pauses, resumes and destroys every provider's ads with the app.
 */
public final class DialogManager implements LifecycleListener {
    /**
     * Each format maps to its providers in the order they were added; a format with no provider
     * has no entry, so get returns null.
     */
    public final ObjectMap<AdType.AdFormat, Array<AdType>> providers = new ObjectMap<>();
    /**
     * Holds each add call once, whatever the number of formats, so a provider added once is paused
     * or destroyed once.
     */
    private final Array<AdType> all = new Array<>();

    @Override
    public void pause() {
        for (AdType provider : all) {
            provider.pause();
        }
    }

    @Override
    public void resume() {
        for (AdType provider : all) {
            provider.resume();
        }
    }

    @Override
    public void dispose() {
        // dispose maps to AdType.destroy.
        for (AdType provider : all) {
            provider.destroy();
        }
    }

    public static final class DialogBuilder {
        public final DialogManager manager = new DialogManager();

        /**
         * The builder keeps neither the activity nor the layout.
         */
        public DialogBuilder(Activity activity, RelativeLayout layout) {
        }

        /**
         * A provider added with an empty formats array still gets lifecycle calls but cannot be
         * found by format. Adding the same provider twice puts it in the lists twice.
         */
        public void add(Array<AdType.AdFormat> formats, AdType provider) {
            manager.all.add(provider);
            for (AdType.AdFormat format : formats) {
                Array<AdType> registered = manager.providers.get(format);
                // The array for a format is created the first time that format is used.
                if (registered == null) {
                    registered = new Array<>();
                    manager.providers.put(format, registered);
                }
                registered.add(provider);
            }
        }
    }
}

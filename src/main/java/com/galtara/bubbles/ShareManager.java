/*
 * One static listener that the game calls to share; it is null until set.
 */
package com.galtara.bubbles;

/** Holds what the game calls to share itself. */
public final class ShareManager {
    public static ShareListener listener;

    public interface ShareListener {
        void share();
    }
}

/*
 * isDebug delegates to the subclass held in instance, which must be set before the first call.
 */
package com.galtara.services;

/** What the game runs in. */
public abstract class Environment {
    public static Environment instance;

    public static boolean isDebug() {
        return instance.debug();
    }

    protected abstract boolean debug();
}

/*
 * A static holder for the loader; null until set.
 */
package com.galtara.services;

/** Loads what the game needs through the platform, set by the launching activity. */
public abstract class LoaderService {
    public static LoaderService loader;
}

/*
 * A static holder for the AudioService; null until set.
 */
package com.galtara.services;

/** Holds the game's audio service. */
public final class Audio {
    public static AudioService service;
}

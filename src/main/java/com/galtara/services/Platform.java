/*
 * A static holder for the platform; null until set.
 */
package com.galtara.services;

/** The platform the game runs on, set by the launching activity. */
public abstract class Platform {
    public static Platform instance;
}

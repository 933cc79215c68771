/*
 * A static holder for the platform utilities; null until set.
 */
package com.galtara.services;

/** Platform utilities, set by the launching activity. */
public abstract class Utilities {
    public static Utilities instance;
}

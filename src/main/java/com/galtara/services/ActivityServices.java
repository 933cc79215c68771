/*
 * A static holder: init stores the given services and replaces any earlier ones, and instance is
 * null until then.
 */
package com.galtara.services;

/** Services bound to the running activity. */
public abstract class ActivityServices {
    public static ActivityServices instance;

    public static void init(ActivityServices services) {
        instance = services;
    }
}

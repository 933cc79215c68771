/*
 * A static holder for the ConsentDialog; null until set.
 */
package com.galtara.services;

/** Holds the dialog that asks for the user's consent. */
public final class ConsentService {
    public static ConsentDialog dialog;
}

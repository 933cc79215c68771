/*
 * The Android Utilities, adding nothing to the base type.
 */
package com.galtara.services;

public final class AndroidUtilities extends Utilities {
}

/*
 * The Android Platform, adding nothing to the base type.
 */
package com.galtara.services;

public final class AndroidPlatform extends Platform {
}

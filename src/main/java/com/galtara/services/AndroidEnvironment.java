/*
 * Reports debug mode as GameConstants.debugMode, read on each call, so a change takes effect at
 * once.
 */
package com.galtara.services;

import com.galtara.bubbles.GameConstants;

public final class AndroidEnvironment extends Environment {
    @Override
    protected boolean debug() {
        return GameConstants.debugMode;
    }
}

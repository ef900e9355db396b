/*
 * Holds one fixed integer resource identifier, set in a static initializer.
 */
package com.obvador.app.platform.shared.presentation;

public final class IntegerResources {
    public static final int INTEGER_ID;

    static {
        INTEGER_ID = 2131689477;
    }
}

/*
 * Holds one fixed style identifier, assigned once in a static initializer.
 */
package com.obvador.app.platform.shared.presentation;

public final class StyleResources {
    public static final int STYLE_ID;

    static {
        STYLE_ID = 2131099800;
    }
}

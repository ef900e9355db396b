package com.obvador.core.presentation;

/**
 * Layouts of the shared message screens.
 */
public final class CoreBr {
    public static final int emptyScreenComponent = R.layout.empty_screen;
    public static final int errorScreenComponent = R.layout.error_screen;

    private CoreBr() {
    }
}

package com.obvador.core.presentation;

/**
 * View ids of the shared message screens.
 */
public final class FilterViewIds {
    public static final int messageComposeView = R.id.messageComposeView;

    private FilterViewIds() {
    }
}

package com.obvador.core.presentation;

/**
 * Colours of the shared dialogs.
 */
public final class ColorResources {
    public static final int positiveButton = R.color.alertDialogPositiveButton;
    public static final int negativeButton = R.color.alertDialogNegativeButton;

    private ColorResources() {
    }
}

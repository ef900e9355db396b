package com.obvador.core.presentation;

/**
 * Colours of the shared dialogs and the image placeholder.
 */
public final class ColorResources {
    public static final int positiveButton = R.color.alertDialogPositiveButton;
    public static final int negativeButton = R.color.alertDialogNegativeButton;
    public static final int placeholder = R.color.placeholder;

    private ColorResources() {
    }
}

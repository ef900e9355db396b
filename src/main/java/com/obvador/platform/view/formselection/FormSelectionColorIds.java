/*
 * Holds two fixed integer constants for the primary and secondary form selection colors.
 */
package com.obvador.platform.view.formselection;

public final class FormSelectionColorIds {

    public static final int FORM_SELECTION_COLOR_PRIMARY = 2131099933;
    public static final int FORM_SELECTION_COLOR_SECONDARY = 2131099934;
}

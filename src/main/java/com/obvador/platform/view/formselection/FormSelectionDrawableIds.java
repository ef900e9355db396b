/*
 * Holds a single fixed integer constant, FORM_SELECTION_DRAWABLE_ID, for form selection.
 */
package com.obvador.platform.view.formselection;

public final class FormSelectionDrawableIds {

    public static final int FORM_SELECTION_DRAWABLE_ID = 2131165432;
}

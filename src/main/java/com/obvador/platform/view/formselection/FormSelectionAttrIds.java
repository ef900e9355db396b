/*
 * Holds a single fixed integer constant, FORM_SELECTION_ATTR_ID, for form selection.
 */
package com.obvador.platform.view.formselection;

public final class FormSelectionAttrIds {

    public static final int FORM_SELECTION_ATTR_ID = 2130968576;
}

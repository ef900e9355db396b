/*
 * Variable ids that setVariable and convertBrIdToString compare against to pick a binding
 * variable.
 */
package com.obvador.platform.view.formselection;

public class BindingVariables {

    public static final int ALL = 0;
    public static final int TEXT = 19;
    public static final int VIEW_MODEL = 21;
}

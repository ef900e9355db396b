/*
 * Binding variable ids: anyVariable is checked by change handlers, viewModelVariable by
 * setVariable.
 */
package com.obvador.categories;

public class CategoryBindingVariables {
    public static final int anyVariable = 0;
    public static final int levelVariable = 13;
    public static final int viewModelVariable = 21;
}

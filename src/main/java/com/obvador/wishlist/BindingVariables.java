/*
 * Variable ids compared in the change handlers and in setVariable.
 */
package com.obvador.wishlist;

public class BindingVariables {
    public static final int allVariableId = 0;

    public static final int viewModelVariableId = 21;
}

/*
 * Variable ids checked by the binding's setVariable; id 0 also marks a whole-value change in the
 * change callbacks.
 */
package com.obvador.nativecheckout;

public class BindingVariables {
    public static final int noneVariable;
    public static final int viewModelVariable;

    static {
        noneVariable = 0;
        viewModelVariable = 21;
    }
}

/*
 * Two public integer constants: a none id and one variable id.
 */
package com.obvador.plp;

public class BindingIds {
    public static final int noneId = 0;
    public static final int variableId = 21;
}

/*
 * Variable ids that bindings match in setVariable; ALL is the id their LiveData change handlers
 * accept.
 */
package com.obvador.platform.view.product.list;

/**
 * The binding variables.
 */
public class BindingVariables {
    public static final int ALL = 0;

    public static final int ENABLED = 20;

    public static final int VIEW_MODEL = 21;
}

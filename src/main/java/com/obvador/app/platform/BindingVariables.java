package com.obvador.app.platform;

/**
 * The binding variables.
 */
public final class BindingVariables {
    /**
     * These ids must match the variable ids the layouts refer to.
     */
    public static final int viewModel = 21;
}

package com.obvador.platform.view.product.detail;

/**
 * Variable ids used when binding views of this module's layouts.
 *
 * <p>Access via {@code DataBindingVariables.all} or {@code
 * DataBindingVariables.viewModel}.
 */
public class DataBindingVariables {
    /**
     * Id 0 is the "all properties" notification, used in onChange handlers to mark a field dirty.
     */
    public final static int all = 0;

    /**
     * Binding variable id for the view model, shared by every binding in this module.
     */
    public final static int viewModel = 21;

}

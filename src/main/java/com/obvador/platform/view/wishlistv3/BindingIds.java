/*
 * Ids matched in setVariable (viewModel) and field-change callbacks (none).
 */
package com.obvador.platform.view.wishlistv3;

public class BindingIds {
    public static final int none = 0;
    public static final int viewModel = 21;
}

/*
 * Abstract binding base for a cart action row, holding a button and a divider plus the variables a
 * subclass binds.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel;

public abstract class CartActionBinding extends ViewDataBinding {

    public final Button actionButton;
    public final View divider;
    /**
     * These are boxed Booleans, so each can be null as well as true or false, and both stay null
     * until set.
     */
    protected Boolean visibleFlag;
    protected Boolean selectedFlag;
    protected CheckoutPanelViewModel viewModel;

    protected CartActionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
    }
}

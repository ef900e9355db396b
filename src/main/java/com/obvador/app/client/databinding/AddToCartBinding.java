/*
 * Abstract data-binding base exposing the title, container and action views of an add-to-cart
 * layout, plus a protected slot for its product view model that this class never assigns.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.formselection.addtocart.viewmodel.HotTopicAddToCartProductViewModel;

public abstract class AddToCartBinding extends ViewDataBinding {
    public final TextView titleView;
    public final LinearLayout container;
    public final TextView actionView;
    protected HotTopicAddToCartProductViewModel viewModel;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the three views unchanged.
     */
    protected AddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , LinearLayout container
            , TextView actionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.actionView = actionView;
    }
}

/*
 * Declares the three views and the PromotionViewModel slot that PromotionBindingImpl fills in. The
 * subclass passes the views from its mapped-bindings array, sets viewModel through its own setter
 * and hands its observable-field count straight to ViewDataBinding.
 */
package com.obvador.promotion.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel;

public abstract class PromotionBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout container;

    public final TextView label;

    protected PromotionViewModel viewModel;

    protected PromotionBaseBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ImageView imageView, LinearLayout container,
                                   TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.label = label;
    }
}

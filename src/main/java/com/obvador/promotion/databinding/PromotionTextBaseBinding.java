/*
 * Declares the text view and PromotionViewModel slot used by PromotionTextBindingImpl, which
 * passes the text view from its mapped-bindings array and keeps the surrounding FrameLayout
 * itself.
 */
package com.obvador.promotion.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel;

public abstract class PromotionTextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    protected PromotionViewModel viewModel;

    protected PromotionTextBaseBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

/*
 * Abstract holder for an order detail row: it stores the title and subtitle text views passed in
 * by a subclass, and has a protected item view model field. No setter is declared here.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.order.detail.viewmodel.OrderDetailItemViewModel;

public abstract class OrderDetailBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    protected OrderDetailItemViewModel mViewModel;

    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        ) {
            super(_bindingComponent, _root, _localFieldCount 
            );
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.order.history.viewmodel.OrderHistoryViewModel;

/**
 * Holds the views for the included order history item content. OrderHistoryItemBindingImpl passes
 * its view model to this binding through setViewModel.
 */
public abstract class OrderHistoryItemBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView totalView;
    public final TextView itemCountView;
    public final LinearLayout contentLayout;
    // variables
    protected OrderHistoryViewModel viewModel;

    protected OrderHistoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TextView dateView, TextView statusView, TextView totalView, TextView itemCountView, LinearLayout contentLayout

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;

        this.dateView = dateView;

        this.statusView = statusView;

        this.totalView = totalView;

        this.itemCountView = itemCountView;

        this.contentLayout = contentLayout;

    }

    /**
     * Called by the outer card binding before it runs this binding's executeBindings.
     */
    public abstract void setViewModel(OrderHistoryViewModel ViewModel);

}

/*
 * Base binding for the content of one order history row: five text views for name, date, order
 * number, description and price, inside a root LinearLayout, plus the OrderHistoryViewModel they
 * render. OrderHistoryItemBindingImpl includes this layout and hands its own view model down
 * through setViewModel.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.order.history.viewmodel.OrderHistoryViewModel;

public abstract class ActivityOrderHistoryItemContentBinding extends ViewDataBinding {

    public final TextView nameText;
    public final TextView dateText;
    public final TextView orderNumberText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final LinearLayout rootLayout;
    // variables
    protected OrderHistoryViewModel viewModel;

    /**
     * Stores the views exactly as passed in. The observable count goes to ViewDataBinding through
     * _localFieldCount.
     */
    protected ActivityOrderHistoryItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView nameText, TextView dateText, TextView orderNumberText, TextView descriptionText, TextView priceText, LinearLayout rootLayout

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;

        this.dateText = dateText;

        this.orderNumberText = orderNumberText;

        this.descriptionText = descriptionText;

        this.priceText = priceText;

        this.rootLayout = rootLayout;

    }

    public abstract void setViewModel(OrderHistoryViewModel ViewModel);

}

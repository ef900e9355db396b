/*
 * Abstract ViewDataBinding base holding one CardView from an inflated layout and a protected
 * OrderHistoryViewModel field; it declares no setter for that variable.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.order.history.viewmodel.OrderHistoryViewModel;

public abstract class OrderHistoryItemBinding extends ViewDataBinding {

    public final CardView cardView;

    // variables
    protected OrderHistoryViewModel viewModel;

    protected OrderHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
        CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

}

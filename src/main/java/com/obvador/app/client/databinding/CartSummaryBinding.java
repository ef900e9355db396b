/*
 * Abstract data-binding base for a cart total panel. It exposes the card and six text views:
 * title, subtitle, price, original price, quantity and total. It also holds protected slots for a
 * panel view model and a products flag.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.cart.CartTotalPanelViewModel;

public abstract class CartSummaryBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView originalPriceView;
    public final TextView quantityView;
    public final TextView totalView;
    protected CartTotalPanelViewModel viewModel;
    /**
     * A boxed Boolean, so besides true and false it can be null, which is its value because this
     * class never sets it.
     */
    protected Boolean hasProducts;

    protected CartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , TextView titleView
            , TextView subtitleView
            , TextView priceView
            , TextView originalPriceView
            , TextView quantityView
            , TextView totalView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.quantityView = quantityView;
        this.totalView = totalView;
    }
}

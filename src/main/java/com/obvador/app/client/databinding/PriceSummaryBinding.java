/*
 * Abstract binding for a price summary layout that holds eleven PriceTextView references and a
 * PriceViewModelContract variable. A subclass calls the protected constructor, which sets up
 * ViewDataBinding first and then stores each view in a final field for direct access.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract;

public abstract class PriceSummaryBinding extends ViewDataBinding {

    // views
    public final com.obvador.platform.core.ui.PriceTextView originalPrice;
    public final com.obvador.platform.core.ui.PriceTextView salePrice;
    public final com.obvador.platform.core.ui.PriceTextView memberPrice;
    public final com.obvador.platform.core.ui.PriceTextView taxPrice;
    public final com.obvador.platform.core.ui.PriceTextView shippingPrice;
    public final com.obvador.platform.core.ui.PriceTextView totalPrice;
    public final com.obvador.platform.core.ui.PriceTextView discountPrice;
    public final com.obvador.platform.core.ui.PriceTextView subtotalPrice;
    public final com.obvador.platform.core.ui.PriceTextView savingsPrice;
    public final com.obvador.platform.core.ui.PriceTextView unitPrice;
    public final com.obvador.platform.core.ui.PriceTextView finalPrice;
    // variables
    protected PriceViewModelContract viewModel;

    /**
     * Every argument is a PriceTextView, so passing totalPrice in the place of subtotalPrice
     * compiles and fills the wrong field.
     */
    protected PriceSummaryBinding(final Object bindingComponent, View root, final int localFieldCount
            , com.obvador.platform.core.ui.PriceTextView originalPrice
            , com.obvador.platform.core.ui.PriceTextView salePrice
            , com.obvador.platform.core.ui.PriceTextView memberPrice
            , com.obvador.platform.core.ui.PriceTextView taxPrice
            , com.obvador.platform.core.ui.PriceTextView shippingPrice
            , com.obvador.platform.core.ui.PriceTextView totalPrice
            , com.obvador.platform.core.ui.PriceTextView discountPrice
            , com.obvador.platform.core.ui.PriceTextView subtotalPrice
            , com.obvador.platform.core.ui.PriceTextView savingsPrice
            , com.obvador.platform.core.ui.PriceTextView unitPrice
            , com.obvador.platform.core.ui.PriceTextView finalPrice
    ) {
        // The binding component, root and observable-slot count go to the parent before any field
        // is set.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given with no null check and cannot be reassigned afterwards.
        this.originalPrice = originalPrice;
        this.salePrice = salePrice;
        this.memberPrice = memberPrice;
        this.taxPrice = taxPrice;
        this.shippingPrice = shippingPrice;
        this.totalPrice = totalPrice;
        this.discountPrice = discountPrice;
        this.subtotalPrice = subtotalPrice;
        this.savingsPrice = savingsPrice;
        this.unitPrice = unitPrice;
        this.finalPrice = finalPrice;
    }

}

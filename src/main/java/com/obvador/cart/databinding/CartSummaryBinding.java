/*
 * Declares the views of a cart summary panel (an apply button, six text views and a divider) plus
 * the CheckoutPanelViewModel and Boolean flag that CartItemBinding binds to them.
 */
package com.obvador.cart.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel;

public abstract class CartSummaryBinding extends ViewDataBinding {

    public final Button applyButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View divider;

    public final TextView priceText;

    public final TextView quantityText;

    public final TextView discountText;

    public final TextView totalText;

    /**
     * Stores each view in its field in parameter order. CartItemBinding passes the views by
     * bindings-array index, so this order decides which view lands in which field.
     */
    protected CartSummaryBinding(Object obj, View view, int i, Button button, TextView textView, TextView textView2,
                                 View view2, TextView textView3,
                                 TextView textView4, TextView textView5,
                                 TextView textView6) {
        super(obj, view, i);
        this.applyButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view2;
        this.priceText = textView3;
        this.quantityText = textView4;
        this.discountText = textView5;
        this.totalText = textView6;
    }

    protected CheckoutPanelViewModel viewModel;
    /**
     * Set through CartItemBinding.setSelected under the variable id isEditMode. A null value is
     * treated as false when the apply button's enabled state is computed.
     */
    protected Boolean isSelected;

}

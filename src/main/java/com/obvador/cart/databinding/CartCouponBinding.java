/*
 * Declares the views of a coupon card (its container, apply button and input layout) and the
 * VoucherInputViewModel they show, for a data binding subclass to fill in and bind.
 */
package com.obvador.cart.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.account.inputform.ui.PoqInputFormTextInputLayout;
import com.obvador.platform.view.checkout.cart.viewmodel.VoucherInputViewModel;

public abstract class CartCouponBinding extends ViewDataBinding {

    public final CardView cardContainer;

    public final Button applyButton;

    public final PoqInputFormTextInputLayout couponInput;

    protected CartCouponBinding(Object obj, View view, int i, CardView cardView, Button button,
                                PoqInputFormTextInputLayout poqInputFormTextInputLayout) {
        super(obj, view, i);
        this.cardContainer = cardView;
        this.applyButton = button;
        this.couponInput = poqInputFormTextInputLayout;
    }

    /**
     * Stays null until a subclass assigns it; nothing in this class reads it.
     */
    protected VoucherInputViewModel viewModel;

}

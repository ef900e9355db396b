/*
 * Holds the primary and secondary cart item ImageViews, a label TextView and a
 * QuantityViewContract view model field that stays null until a subclass sets it. The constructor
 * stores the views in the order primary, secondary, label and hands the rest to ViewDataBinding.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.checkout.cart.viewmodel.QuantityViewContract;

public abstract class CartItemImageBinding extends ViewDataBinding {
    public final TextView cartItemImageLabel;
    public final ImageView cartItemImagePrimary;
    public final ImageView cartItemImageSecondary;
    protected QuantityViewContract mViewModel;

    protected CartItemImageBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, i);
        this.cartItemImagePrimary = imageView;
        this.cartItemImageSecondary = imageView2;
        this.cartItemImageLabel = textView;
    }
}

/*
 * Declares the view fields of the cart promo layout and two bound variables, a CartStateViewModel
 * presenter and a Boolean promo-applied flag. The variables stay null until a subclass setter
 * fills them, and the constructor only stores the views it receives.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.presentation.cart.CartStateViewModel;

public abstract class CartPromoBinding extends ViewDataBinding {
    public final Space bottomSpace;
    public final RecyclerView cartPromoList;
    public final ImageView cartPromoPaymentIcon;
    public final TextView cartPromoPaymentText;
    public final TextView cartPromoText;
    protected CartStateViewModel mPresenter;
    protected Boolean mPromoApplied;
    public final TextView promoCodeText;
    public final Space topSpace;

    /**
     * Each view is assigned by parameter position, so callers must pass them in exactly this
     * order; i goes to ViewDataBinding as the number of observed local fields.
     */
    protected CartPromoBinding(Object obj, View view, int i, TextView textView, Space space, Space space2, RecyclerView recyclerView, TextView textView2, ImageView imageView, TextView textView3) {
        super(obj, view, i);
        this.cartPromoText = textView;
        this.topSpace = space;
        this.bottomSpace = space2;
        this.cartPromoList = recyclerView;
        this.promoCodeText = textView2;
        this.cartPromoPaymentIcon = imageView;
        this.cartPromoPaymentText = textView3;
    }
}

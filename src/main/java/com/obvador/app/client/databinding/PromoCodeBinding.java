/*
 * Abstract binding base for a promo code row. It keeps the container, title, subtitle, icon and
 * remove views as public final fields, plus a protected PromoCodeViewModel left for a subclass to
 * set.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.cart.promo.viewmodel.PromoCodeViewModel;

public abstract class PromoCodeBinding extends ViewDataBinding {

    public final ImageView promoIcon;
    public final TextView promoRemove;
    public final TextView promoSubtitle;
    public final TextView promoTitle;
    public final View promoContainer;
    protected PromoCodeViewModel viewModel;

    /**
     * Each view is assigned straight from its argument in this order, so a subclass must pass them
     * the same way; nothing here checks for null.
     */
    protected PromoCodeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View promoContainer, TextView promoTitle, TextView promoSubtitle,
            ImageView promoIcon, TextView promoRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoContainer = promoContainer;
        this.promoTitle = promoTitle;
        this.promoSubtitle = promoSubtitle;
        this.promoIcon = promoIcon;
        this.promoRemove = promoRemove;
    }
}

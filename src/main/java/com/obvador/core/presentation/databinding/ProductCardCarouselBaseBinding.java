/*
 * Holds the product card view and the ProductCarouselStore variable for the carousel card layout;
 * ProductCardCarouselBinding assigns mViewModel in setViewModel and reads it in executeBindings.
 */
package com.obvador.core.presentation.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;

public abstract class ProductCardCarouselBaseBinding extends ViewDataBinding {
    public final PoqProductCardView productCard;

    protected com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore mViewModel;

    protected ProductCardCarouselBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             PoqProductCardView productCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productCard = productCard;
    }
}

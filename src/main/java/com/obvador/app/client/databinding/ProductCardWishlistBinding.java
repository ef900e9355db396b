/*
 * Abstract data-binding holder for a product card paired with an add-to-wishlist view; it stores
 * both views from a subclass and keeps a protected ProductListViewState slot named
 * mProductListViewModel.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView;
import com.obvador.platform.view.product.list.viewmodel.ProductListViewState;

public abstract class ProductCardWishlistBinding extends ViewDataBinding {

    public final PoqAddToWishlistView wishlistButton;

    public final PoqProductCardView productCard;

    protected ProductListViewState mProductListViewModel;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding before storing
     * the two views.
     */
    protected ProductCardWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PoqAddToWishlistView wishlistButton, PoqProductCardView productCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wishlistButton = wishlistButton;
        this.productCard = productCard;
    }
}

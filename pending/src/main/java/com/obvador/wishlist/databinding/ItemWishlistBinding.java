/*
 * Base binding for a wishlist item card: holds the card view and the included item-content binding
 * as final fields set once in the constructor, plus a view model field that subclasses read when
 * binding.
 */
package com.obvador.wishlist.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.wishlist.viewModel.ItemViewModel;

public abstract class ItemWishlistBinding extends ViewDataBinding {
    public final ItemWishlistContentBinding itemContent;
    public final CardView cardView;

    protected ItemViewModel viewModel;

    protected ItemWishlistBinding(Object object, View root, int localFieldCount, ItemWishlistContentBinding itemContent, CardView cardView) {
        super(object, root, localFieldCount);
        this.itemContent = itemContent;
        this.cardView = cardView;
    }
}

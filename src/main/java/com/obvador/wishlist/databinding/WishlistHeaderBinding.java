/*
 * Base binding for the wishlist header: holds the action button and the count text as final fields
 * set once in the constructor, plus a view model field that the subclass reads when binding and
 * when a click arrives.
 */
package com.obvador.wishlist.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.wishlist.viewModel.WishListHeaderViewModel;

public abstract class WishlistHeaderBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView countText;

    protected WishListHeaderViewModel viewModel;

    protected WishlistHeaderBinding(Object object, View root, int localFieldCount, Button actionButton, TextView countText) {
        super(object, root, localFieldCount);
        this.actionButton = actionButton;
        this.countText = countText;
    }
}

/*
 * Builds the wishlist header view holder by delegating to a generic BindingViewHolderFactory. It
 * passes the header layout id and the view-model binding variable, so no header-specific holder
 * class is needed.
 */
package com.obvador.app.platform.presentation.wishlist.factory

import android.view.ViewGroup
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.base.adapter.viewholder.BindingViewHolderFactory
import com.obvador.platform.view.wishlist.model.WishlistState
import com.obvador.wishlist.BindingVariables
import com.obvador.wishlist.WishlistLayoutIds

class WishListViewHolderFactory(
    private val viewModelFactory: ItemViewModelFactory<WishlistState.ItemCountState>,
) :
    ViewHolderFactory<WishlistState.ItemCountState>() {
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<WishlistState.ItemCountState> {
        // A new BindingViewHolderFactory is built on every call and used once, so nothing is
        // cached between header holders.
        return BindingViewHolderFactory(
            viewModelFactory,
            WishlistLayoutIds.item_wishlist_header,
            true,
            BindingVariables.viewModelVariableId
        ).createViewHolder(parent)
    }
}

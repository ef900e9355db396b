package com.obvador.platform.view.wishlistv3.adapter.factory

import android.view.View
import com.obvador.platform.view.wishlistv3.adapter.viewholder.WishlistItemViewHolder
import com.obvador.platform.view.wishlistv3.navigator.NavigateToProductDetail

/**
 * Creates the ViewHolder for every [BASIC_TYPE] item.
 * @see CustomViewHolderFactory
 * */
interface WishlistItemViewHolderFactory {

    /**
     * @param view [View] The inflated view to be received by [WishlistItemViewHolder]
     * @param navigate [NavigateToProductDetail] allows navigate customers when clicking an item
     *
     * @see NavigateToProductDetail
     * @see WishlistItemViewHolderFactory
     * */
    fun createViewHolder(
        view: View, navigate: (NavigateToProductDetail) -> Unit
    ): WishlistItemViewHolder
}

/*
 * Default factory for regular wishlist rows, which WishlistAdapter uses for its basic item type.
 */
package com.obvador.platform.view.wishlistv3.adapter.factory

import android.view.View
import com.obvador.platform.view.wishlistv3.adapter.viewholder.ProductWishlistViewHolder
import com.obvador.platform.view.wishlistv3.adapter.viewholder.WishlistItemViewHolder
import com.obvador.platform.view.wishlistv3.navigator.NavigateToProductDetail

/**
 * Creates an instance of [ProductWishlistViewHolder]
 * @see CustomViewHolderFactory
 * */
class DefaultWishlistItemViewHolderFactory : WishlistItemViewHolderFactory {

    /**
     * WishlistAdapter has already inflated the view; the navigation callback goes to
     * ProductWishlistViewHolder unchanged.
     */
    override fun createViewHolder(
        view: View, navigate: (NavigateToProductDetail) -> Unit
    ): WishlistItemViewHolder = ProductWishlistViewHolder(view, navigate)
}

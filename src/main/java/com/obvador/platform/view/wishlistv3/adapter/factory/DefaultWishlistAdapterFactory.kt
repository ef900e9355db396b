/*
 * Keeps the three view holder factories and, on each create call, builds a WishlistAdapter from
 * them plus the caller's navigation callback, so a host only has to supply the click action.
 */
package com.obvador.platform.view.wishlistv3.adapter.factory

import com.obvador.platform.view.wishlistv3.adapter.BaseWishlistAdapter
import com.obvador.platform.view.wishlistv3.adapter.WishlistAdapter
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import com.obvador.platform.view.wishlistv3.navigator.NavigateToProductDetail

/**
 * Creates the wishlist adapter instance
 *
 * @see BaseWishlistAdapter
 * */
class DefaultWishlistAdapterFactory(
    private val wishlistItemViewHolderFactory: WishlistItemViewHolderFactory,
    private val wishlistNumberOfItemsViewHolderFactory: WishlistNumberOfItemsViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory
) : WishlistAdapterFactory {

    /**
     * Each call returns a new adapter; the factories are shared by every adapter this instance
     * creates, while the callback is bound per adapter and reaches item holders when
     * WishlistAdapter creates them.
     */
    override fun create(
        navigateToProductDetailAction: (NavigateToProductDetail) -> Unit
    ): BaseWishlistAdapter<WishlistEntry> = WishlistAdapter(
        wishlistItemViewHolderFactory,
        wishlistNumberOfItemsViewHolderFactory,
        customViewHolderFactory,
        navigateToProductDetailAction
    )
}

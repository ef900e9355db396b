package com.obvador.platform.view.wishlistv3.adapter.factory

import com.obvador.platform.view.wishlistv3.adapter.BaseWishlistAdapter
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import com.obvador.platform.view.wishlistv3.navigator.NavigateToProductDetail

/**
 * Class in charge of creating the wishlist adapter. Provides a way to inject. [BaseWishlistAdapter]
 *
 * @see BaseWishlistAdapter
 * */
interface WishlistAdapterFactory {

    /**
     * Creates the adapter for RecyclerView
     *
     * @see BaseWishlistAdapter
     * */
    fun create(navigateToProductDetailAction: (NavigateToProductDetail) -> Unit): BaseWishlistAdapter<WishlistEntry>
}

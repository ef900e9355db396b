/*
 * Supplies the wishlist screen by returning a new WishlistFragment on every call.
 */
package com.obvador.platform.view.wishlist.dependencyprovider

import com.obvador.app.platform.view.wishlist.WishlistBaseFragment
import com.obvador.app.platform.view.wishlist.WishlistFragment

class DefaultWishlistProvider : WishlistProvider {

    override fun createWishlist(): WishlistBaseFragment {
        return WishlistFragment()
    }
}

/*
 * Contract for code that creates the wishlist screen fragment.
 */
package com.obvador.platform.view.wishlist.dependencyprovider

import com.obvador.app.platform.view.wishlist.WishlistBaseFragment

interface WishlistProvider {

    fun createWishlist(): WishlistBaseFragment
}

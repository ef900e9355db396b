/*
 * Looks up the wishlist's SwipeRefreshLayout by id on each call; the !! throws if it is absent.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obvador.platform.view.wishlistv3.WishlistIds

internal class SwipeRefreshProvider(private val poqWishlistView: PoqWishlistView) :
    () -> SwipeRefreshLayout {

    override fun invoke(): SwipeRefreshLayout {
        return poqWishlistView.findViewById<SwipeRefreshLayout>(WishlistIds.swipe_refresh)!!
    }
}

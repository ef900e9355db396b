/*
 * Looks up the wishlist RecyclerView by id on each call; the !! throws if it is absent.
 */
package com.obvador.platform.view.wishlistv3.ui

import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.wishlistv3.WishlistIds

internal class RecyclerViewProvider(private val poqWishlistView: PoqWishlistView) :
    () -> RecyclerView {

    override fun invoke(): RecyclerView {
        return poqWishlistView.findViewById<RecyclerView>(WishlistIds.recycler_view)!!
    }
}

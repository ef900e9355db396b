package com.obvador.platform.view.wishlistv3.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.wishlistv3.model.WishlistEntry.NumberOfItems

/**
 * Exposes the wishlist item count and forwards clear-wishlist requests.
 */
interface WishlistCountViewModel {
    /**
     * Number of items in the wishlist
     */
    val count: LiveData<Int>

    /**
     * Clear-wishlist handler
     */
    fun clearWishlist()

    /**
     * Update count from [NumberOfItems]
     */
    fun updateCount(numberOfItems: NumberOfItems)
}

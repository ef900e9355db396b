package com.obvador.platform.component.wishlist.domain.interactor

import io.reactivex.Observable

/**
 * Interactor to notify the wishlist quantity.
 */
interface WishlistCount {

    /**
     * Get wishlist item count.
     */
    fun getCount(): Observable<Int>
}

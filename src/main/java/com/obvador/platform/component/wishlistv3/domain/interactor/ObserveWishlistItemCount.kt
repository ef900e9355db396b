package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.ObserveWishlistItemCountRequest
import io.reactivex.Observable

/**
 * Interactor to observe current wishlist's variant count.
 */
interface ObserveWishlistItemCount {

    /**
     * Observer that emits the wishlist variant count.
     *
     * @param observeWishlistItemCountRequest to specify input parameters.
     */
    operator fun invoke(
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest =
            ObserveWishlistItemCountRequest(null)
    ): Observable<Int>
}

package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.Wishlist
import io.reactivex.Observable

/**
 * Interactor to observe current wishlist.
 */
interface ObserveWishlistInteractor {

    /**
     * Observe given page in wishlist.
     *
     * @param getWishlistRequest to request a particular page.
     */
    operator fun invoke(getWishlistRequest: GetWishlistRequest): Observable<Wishlist>
}

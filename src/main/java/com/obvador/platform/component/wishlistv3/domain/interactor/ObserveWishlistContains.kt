package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import io.reactivex.Observable

/**
 * Interactor to observe current wishlist contains variant or not.
 */
interface ObserveWishlistContains {

    /**
     * Observe if given [wishlistItemIds] is part of wishlist.
     *
     * @param wishlistItemIds the [WishlistItemId] to check
     */
    operator fun invoke(wishlistItemIds: WishlistItemId): Observable<Boolean>
}

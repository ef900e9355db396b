package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import io.reactivex.Observable

/**
 * An implementation of [IsInWishlist] interactor.
 *
 * @constructor Creates a wishlist item interactor.
 */
class IsInWishlistImpl(
        private val wishlistRepository: WishlistRepository
) : IsInWishlist {

    /**
     * The lookup is by listing id alone and takes no session, unlike adding, which needs both
     * product and listing ids.
     */
    override fun isInWishlist(listingId: String): Observable<Boolean> = wishlistRepository.isInWishlist(listingId)
}

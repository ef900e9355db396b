package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.component.wishlist.domain.repository.WishlistRepository
import io.reactivex.Observable

/**
 * An implementation of [WishlistCount] interactor.
 *
 * @constructor Creates a wishlist count interactor.
 */
class WishlistCountImpl(
    private val wishlistRepository: WishlistRepository
) : WishlistCount {

    /**
     * Needs no session; the count stream comes straight from the repository, so any filtering or
     * updating of it happens there.
     */
    override fun getCount(): Observable<Int> = wishlistRepository.getWishlistItemCount()

}

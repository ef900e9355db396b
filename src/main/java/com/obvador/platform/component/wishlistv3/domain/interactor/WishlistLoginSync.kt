package com.obvador.platform.component.wishlistv3.domain.interactor

import io.reactivex.Observable

/**
 * Interface to sync wishlist ids when user login/logout.
 */
interface WishlistLoginSync {

    /**
     * Syncs the wishlist ids when user login/logout.
     */
    operator fun invoke(): Observable<Unit>
}

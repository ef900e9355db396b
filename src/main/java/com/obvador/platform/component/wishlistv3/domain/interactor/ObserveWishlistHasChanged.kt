package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistChange
import io.reactivex.Observable

/**
 * Interactor to add a [WishlistChange] notification,
 * whenever the wishlist changes, but only if contains variant id.
 */
interface ObserveWishlistHasChanged {

    /**
     * Observer of wishlist changed.
     * Will emit on every wishlist modification.
     */
    operator fun invoke(): Observable<WishlistChange>

    /**
     * Call that can be use to trigger the observable base on change.
     *
     * @param change can be [WishlistChange] model to trigger instance when an variant changed.
     */
    fun emitChange(change: WishlistChange = WishlistChange(customData = null))
}

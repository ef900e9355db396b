package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistChange
import io.reactivex.Observable

class WishlistChangeRelay : ObserveWishlistHasChanged {

    private val wishlistChanges: io.reactivex.subjects.b<WishlistChange> = io.reactivex.subjects.b.B0<WishlistChange>()

    /**
     * Every subscriber of this Observable receives each change passed to emitChange while it is
     * subscribed.
     */
    override operator fun invoke(): Observable<WishlistChange> = wishlistChanges.W()

    /**
     * Changes are pushed to the subscribers present at call time.
     */
    override fun emitChange(wishlistChange: WishlistChange) {
        wishlistChanges.e(wishlistChange)
    }
}

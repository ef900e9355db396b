/*
 * Relays each WishlistChange passed to emitChange to every current subscriber of invoke.
 */
package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistChange
import io.reactivex.Observable

class WishlistChangeRelay : ObserveWishlistHasChanged {

    /**
     * PublishSubject replays nothing, so subscribers see only changes emitted after subscribing.
     */
    private val wishlistChanges: io.reactivex.subjects.PublishSubject<WishlistChange> = io.reactivex.subjects.PublishSubject.create<WishlistChange>()

    /**
     * hide() keeps callers from casting back to the subject.
     */
    override operator fun invoke(): Observable<WishlistChange> = wishlistChanges.hide()

    override fun emitChange(wishlistChange: WishlistChange) {
        wishlistChanges.onNext(wishlistChange)
    }
}

/*
 * Watches the logged-in state, refreshing the wishlist item ids on a login transition and deleting
 * them on a logout transition. The previous state is held in lastLoggedIn, which every
 * subscription to this instance shares.
 */
package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.user.domain.interactor.ObserveIsUserLoggedIn
import io.reactivex.Observable

/**
 * Interactor to sync wishlist ids when user login/logout.
 */
class WishlistLoginSyncInteractor(
    private val observeIsUserLoggedIn: ObserveIsUserLoggedIn,
    private val refreshWishlistItemsIds: RefreshWishlistItemsIds,
    private val deleteWishlistItemsIds: DeleteWishlistItemsIds
) : WishlistLoginSync {

    /**
     * This is null until the first state arrives, so the first state counts as neither login nor
     * logout: for the states false then true, false yields just Unit and true starts the refresh.
     */
    private var lastLoggedIn: Boolean? = null

    override fun invoke(): Observable<Unit> {
        // distinctUntilChanged drops repeated states, and switchMap drops a sync that is still
        // running when the state changes. Results are mapped to Unit, so a failed PoqResult still
        // emits Unit.
        return observeIsUserLoggedIn().distinctUntilChanged().switchMap { isUserLoggedIn ->
            val syncObservable = when {
                isLoginTransition(isUserLoggedIn) -> refreshWishlistItemsIds().toObservable().map { }
                isLogoutTransition(isUserLoggedIn) -> deleteWishlistItemsIds().toObservable().map { }
                else -> Observable.just(Unit)
            }

            lastLoggedIn = isUserLoggedIn
            syncObservable
        }
    }
    private fun isLoginTransition(isUserLoggedIn: Boolean) =
        lastLoggedIn == false && isUserLoggedIn
    private fun isLogoutTransition(isUserLoggedIn: Boolean) =
        lastLoggedIn == true && !isUserLoggedIn
}

/*
 * Turns the stream of user sessions into a stream of Wishlist values, asking the data source for a
 * new Wishlist each time a session is emitted.
 */
package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.Wishlist
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistDataSource
import io.reactivex.Observable

class ObserveWishlistUseCase(
    private val observeAuthentication: ObservableUserSessionProvider,
    private val wishlistRepository: WishlistDataSource
) : ObserveWishlistInteractor {

    /**
     * getWishlist runs synchronously inside flatMap; Observable.just emits that single result and
     * completes, so each session yields one Wishlist.
     */
    override operator fun invoke(getWishlistRequest: GetWishlistRequest): Observable<Wishlist> =
        observeAuthentication.observeUserSession()
            .flatMap { userSession -> Observable.just(wishlistRepository.getWishlist(userSession, getWishlistRequest)) }
}

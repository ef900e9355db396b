/*
 * Emits paginated wishlist results that follow the user session. Each session emitted by
 * observeUserSession starts a new repository request with the same request parameters.
 */
package com.obvador.app.client.domain.interactor.wishlistv3

import com.obvador.app.client.domain.repository.wishlistv3.WishlistV3Repository
import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable

class GetWishlistInteractor(
    private val observeAuthentication: ObservableUserSessionProvider,
    private val wishlistRepository: WishlistV3Repository
) {

    /**
     * Obtains a paginated wish list given the request parameters.
     */
    operator fun invoke(getWishlistRequest: GetWishlistRequest): Observable<PoqResult<PaginationWishlist, Notice>> {
        // switchMap disposes the request for the previous session when a new one arrives, so
        // results from an outdated session are never emitted.
        return observeAuthentication.observeUserSession().switchMap { authentication ->
            wishlistRepository.getPaginatedWishlist(authentication, getWishlistRequest)
        }
    }
}

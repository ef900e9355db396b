package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.platform.component.wishlistv3.domain.model.ObserveWishlistItemCountRequest
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import io.reactivex.Observable

/**
 * Interactor to observe the number of wish list items of the authenticated wish list.
 *
 * It will check what the current [UserSession] is and use it to observe the wish list item count through the
 * [wishlistItemsRepository].
 *
 * @property observeAuthentication An [ObservableUserSessionProvider] to get the current user's session.
 * @property wishlistItemsRepository A [WishlistRepository] to fetch the item count from.
 */
class ObserveWishlistItemCountInteractor(
    private val observeAuthentication: ObservableUserSessionProvider,
    private val wishlistItemsRepository: WishlistRepository
) : ObserveWishlistItemCount {

    /**
     * Count streams from earlier sessions stay subscribed under flatMap. Counts for an old session
     * can therefore arrive after a session change. The same request object is reused for every
     * session the provider emits.
     */
    override operator fun invoke(observeWishlistItemCountRequest: ObserveWishlistItemCountRequest): Observable<Int> =
        observeAuthentication.observeUserSession()
            .flatMap { wishlistItemsRepository.observeItemCount(it, observeWishlistItemCountRequest) }
}

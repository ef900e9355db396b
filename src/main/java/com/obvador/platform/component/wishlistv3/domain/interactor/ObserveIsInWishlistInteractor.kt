package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import io.reactivex.Observable

/**
 * Interactor to observe if a specified wish list item is present in the authenticated wish list.
 *
 * It will check what the current [UserSession] is and use it to observe the wish list item presence through the
 * [wishlistItemsRepository].
 *
 * @property observeAuthentication An [ObservableUserSessionProvider] to get the current user's session.
 * @property wishlistItemsRepository A [WishlistRepository] to fetch the wish list items from.
 */
class ObserveIsInWishlistInteractor(
    private val observeAuthentication: ObservableUserSessionProvider,
    private val wishlistItemsRepository: WishlistRepository
) : ObserveWishlistContains {

    /**
     * flatMap keeps the containsItem stream of every earlier session subscribed. After a session
     * change, values for the old session can still interleave with the new ones. Callers should
     * not read the latest value as belonging to the current session.
     */
    override operator fun invoke(wishlistItemIds: WishlistItemId): Observable<Boolean> =
        observeAuthentication.observeUserSession()
            .flatMap { wishlistItemsRepository.containsItem(it, wishlistItemIds) }
}

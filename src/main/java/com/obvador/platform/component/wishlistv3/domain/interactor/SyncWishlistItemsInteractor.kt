package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Class SyncWishlistItemsInteractor.
 *
 * Interactor to sync an authenticated wish list of items.
 * It will retrieve the current [UserSession] and delegate it to the [wishlistItemsRepository].
 *
 * @property getAuthentication A [UserSessionProvider] to get the current [UserSession].
 * @property wishlistItemsRepository A [WishlistRepository] to fetch the [wishlistItemsRepository] from.
 */
class SyncWishlistItemsInteractor(
    private val getAuthentication: UserSessionProvider,
    private val wishlistItemsRepository: WishlistRepository
) : RefreshWishlistItemsIds {

    /**
     * The session is read once, when invoke runs, not when the Single is subscribed. A Single kept
     * and subscribed later syncs the wish list for the session that was current at creation.
     */
    override operator fun invoke(): Single<PoqResult<Unit, Notice>> =
        wishlistItemsRepository.syncWishlist(getAuthentication.getUserSession())
}

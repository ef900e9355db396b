package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Class ClearWishlistItemsInteractor.
 *
 * Interactor to clear an authenticated wish list of items.
 * It will retrieve the current [UserSession] and delegate it to the [wishlistItemsRepository].
 *
 * @property getAuthentication A [UserSessionProvider] to get the current [UserSession].
 * @property wishlistItemsRepository A [WishlistRepository] to fetch the [wishlistItemsRepository] from.
 */
class ClearWishlistItemsInteractor(
    private val getAuthentication: UserSessionProvider,
    private val wishlistItemsRepository: WishlistRepository
) : DeleteWishlistItemsIds {

    /**
     * The session is read eagerly, when invoke runs. A Single created before a session change
     * clears the wish list for the earlier session when subscribed.
     */
    override operator fun invoke(): Single<PoqResult<Unit, Notice>> =
        wishlistItemsRepository.clearWishlist(getAuthentication.getUserSession())
}

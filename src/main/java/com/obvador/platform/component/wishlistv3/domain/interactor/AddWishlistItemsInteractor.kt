/*
 * Removes the given wishlist item ids for the current user session through the wishlist
 * repository. When the repository reports a Success, it signals ObserveWishlistHasChanged so that
 * observers can reload.
 */
package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.PoqResult.Success
import io.reactivex.Single

/**
 * Interactor to delete some [com.obvador.wishlistv3.domain.model.WishlistItem] from current logged-in user's list.
 */
class AddWishlistItemsInteractor(
    private val getAuthentication: UserSessionProvider,
    private val wishlistItemsRepository: WishlistRepository,
    private val observeWishlistHasChanged: ObserveWishlistHasChanged
) : AddWishlistItemsContract {

    /**
     * The session is read each time invoke runs. Only a Success result calls emitChange; any other
     * PoqResult is passed through without notifying anyone, and an error from the Single skips
     * doOnSuccess.
     */
    override fun invoke(wishlistItemIds: List<WishlistItemId>): Single<PoqResult<Unit, Notice>> {
        return wishlistItemsRepository.removeItems(
            authentication = getAuthentication.getUserSession(),
            wishlistItemIdsList = wishlistItemIds
        ).doOnSuccess { if (it is Success) { observeWishlistHasChanged.emitChange() } }
    }
}

/*
 * Adds a list of wishlist item ids for the current user session through the wishlist repository.
 * It emits a wishlist change when the repository reports Success. AddWishlistItemUseCase reaches
 * this path by wrapping a single id in a one-element list.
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
 * Use case to add the given [WishlistItemId] to the current wishlist.
 * Note that on success, it will trigger [observeWishlistHasChanged] observer.
 */
class SetWishlistItemsUseCase(
    private val getAuthentication: UserSessionProvider,
    private val wishlistItemsRepository: WishlistRepository,
    private val observeWishlistHasChanged: ObserveWishlistHasChanged
) : SetWishlistItemsContract {

    /**
     * The session is fetched when invoke runs. A non-Success result is returned as it is and emits
     * no change, so observers reload only after a successful add.
     */
    override fun invoke(wishlistItemIdsList: List<WishlistItemId>): Single<PoqResult<Unit, Notice>> {
        return wishlistItemsRepository.addItems(
            authentication = getAuthentication.getUserSession(),
            wishlistItemIdsList = wishlistItemIdsList
        ).doOnSuccess { if (it is Success) { observeWishlistHasChanged.emitChange() } }
    }
}

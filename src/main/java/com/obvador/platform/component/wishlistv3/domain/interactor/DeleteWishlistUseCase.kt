/*
 * Deletes the current user's wishlist through the data source and then runs deleteWishlistItemsIds
 * by way of flatMapSingleResult. It signals ObserveWishlistHasChanged at the end of that one
 * Single.
 */
package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.app.platform.domain.extension.flatMapSingleResult
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.wishlistv3.domain.model.DeleteWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistDataSource
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.PoqResult.Success
import io.reactivex.Single

/**
 * Use case to delete the wishlist.
 */
class DeleteWishlistUseCase(
    private val getAuthentication: UserSessionProvider,
    private val wishlistRepository: WishlistDataSource,
    private val observeWishlistHasChanged: ObserveWishlistHasChanged,
    private val deleteWishlistItemsIds: DeleteWishlistItemsIds
) : DeleteWishlistInteractor {

    override fun invoke(deleteWishlistRequest: DeleteWishlistRequest):
        Single<PoqResult<Unit, Notice>> {
            // The Success check sees the result that comes out after deleteWishlistItemsIds has
            // been chained in. A change is emitted only when that final result is a Success; other
            // results are returned without any signal.
            return wishlistRepository.deleteWishlist(
                authentication = getAuthentication.getUserSession(),
                deleteWishlistRequest = deleteWishlistRequest
            ).flatMapSingleResult { deleteWishlistItemsIds() }
                .doOnSuccess { if (it is Success) { observeWishlistHasChanged.emitChange() } }
    }
}

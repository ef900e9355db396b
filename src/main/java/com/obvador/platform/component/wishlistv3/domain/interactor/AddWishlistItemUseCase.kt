package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Use case to add a wishlist item to the current wishlist list and trigger wishlist changes.
 */
class AddWishlistItemUseCase(
    private val addToWishlistList: SetWishlistItemsContract
) : AddWishlistItemInteractor {

    /**
     * Wraps the single id in a one-element list, so success, failure and the change notification
     * all come from SetWishlistItemsContract.
     */
    override fun invoke(wishlistItemIds: WishlistItemId): Single<PoqResult<Unit, Notice>> {
        return addToWishlistList(listOf(wishlistItemIds))
    }
}

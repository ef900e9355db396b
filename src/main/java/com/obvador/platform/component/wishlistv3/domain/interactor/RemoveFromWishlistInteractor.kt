/*
 * Wraps one item id in a one-element list and forwards it to the injected
 * AddWishlistItemsContract.
 */
package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class RemoveFromWishlistInteractor(
    private val removeFromWishlistList: AddWishlistItemsContract
) : ReplaceWishlistItem {

    /**
     * The delegate's Single result is returned unchanged.
     */
    override operator fun invoke(wishlistItemIds: WishlistItemId): Single<PoqResult<Unit, Notice>> =
        removeFromWishlistList(listOf(wishlistItemIds))
}

package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to set a variant to the current wishlist.
 * On success, the wishlist will contain the added variant (with all the other variant that were previously set).
 * Otherwise, there is no wishlist change
 */
interface AddWishlistItemInteractor {

    /**
     * Add given variant into wishlist.
     * Initial wishlist variants will remain the same.
     *
     * @param wishlistItemIds the [WishlistItemId] to set
     */
    operator fun invoke(wishlistItemIds: WishlistItemId):
        Single<PoqResult<Unit, Notice>>
}

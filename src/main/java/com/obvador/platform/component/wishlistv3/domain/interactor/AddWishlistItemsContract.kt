package com.obvador.platform.component.wishlistv3.domain.interactor

import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to add some [com.obvador.wishlistv3.domain.model.WishlistItem] to the list
 * of current logged-in user's list.
 */
interface AddWishlistItemsContract {

    /**
     * Add several variants into wishlist.
     * Initial wishlist variants will remain the same.
     *
     * @param wishlistItemIds the [List] of [WishlistItemId] to add
     */
    operator fun invoke(wishlistItemIds: List<WishlistItemId>): Single<PoqResult<Unit, Notice>>
}

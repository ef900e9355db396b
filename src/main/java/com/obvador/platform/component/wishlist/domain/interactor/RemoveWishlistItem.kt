package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to remove items from the wishlist.
 */
interface RemoveWishlistItem {

    /**
     * Removes an item from the wishlist.
     *
     * @param platformProductId the id of the product to unmark as favorite.
     * @param clientProductId the id of the product to unmark as favorite.
     */
    fun remove(platformProductId: String, clientProductId: String): Single<PoqResult<Unit, Notice>>
}

package com.obvador.platform.component.wishlist.domain.interactor

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor to add items to the wishlist.
 */
interface AddWishlistItem {

    /**
     * Add an item to the wishlist.
     *
     * @param productId the id of the product to mark as favorite.
     * @param listingId the id of the listing to mark as favorite.
     */
    fun add(productId: String, listingId: String): Single<PoqResult<Unit, Notice>>
}

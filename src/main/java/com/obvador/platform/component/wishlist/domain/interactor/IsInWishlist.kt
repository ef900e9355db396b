package com.obvador.platform.component.wishlist.domain.interactor

import io.reactivex.Observable

/**
 * Interactor to know if the wishlist contains a listing.
 */
interface IsInWishlist {

    /**
     * Queries if the list contains the id.
     *
     * @param listingId the id of the listing to search.
     * @return true if it already exists.
     */
    fun isInWishlist(listingId: String): Observable<Boolean>
}

/*
 * Declares what a wishlist data layer must offer: syncing, clearing locally or remotely, adding
 * and removing items, fetching the list, and observing the item count and membership. One-shot
 * calls return a Single PoqResult that carries Unit or the item list on success and a Notice on
 * failure.
 */
package com.obvador.platform.component.wishlist.domain.repository

import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable
import io.reactivex.Single

interface WishlistRepository {

    fun syncWishlist(authentication: Authentication): Single<PoqResult<Unit, Notice>>

    fun clearLocalWishlist(): Single<PoqResult<Unit, Notice>>

    fun clearWishlist(authentication: Authentication): Single<PoqResult<Unit, Notice>>

    fun addItem(
        authentication: Authentication,
        productId: String,
        listingId: String
    ): Single<PoqResult<Unit, Notice>>

    fun removeItem(
        authentication: Authentication,
        productId: String,
        listingId: String
    ): Single<PoqResult<Unit, Notice>>

    fun getWishlist(authentication: Authentication): Single<PoqResult<List<WishlistItem>, Notice>>

    /**
     * The count and membership streams take no authentication.
     */
    fun getWishlistItemCount(): Observable<Int>

    /**
     * Membership is checked by listingId alone, while addItem and removeItem also take a
     * productId.
     */
    fun isInWishlist(listingId: String): Observable<Boolean>
}

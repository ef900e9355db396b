/*
 * Abstracts local storage of wishlist id rows behind RxJava types. Writes and clears are
 * Completables, while the count and membership reads are Observables, so callers can react to
 * later changes.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.localstorage

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.ObserveWishlistItemCountRequest
import io.reactivex.Completable
import io.reactivex.Observable

interface WishlistLocalStorage {
    fun saveItems(localWishlistItemIdsList: List<LocalWishlistItemIds>): Completable
    fun deleteItems(localWishlistItemIdsList: List<LocalWishlistItemIds>): Completable
    fun clearItems(appIdentifier: String): Completable
    fun getItemCount(
        appIdentifier: String,
        observeWishlistItemCountRequest: ObserveWishlistItemCountRequest
    ): Observable<Int>

    /**
     * Presence is looked up using the row's own id and appIdentifier fields, not its product,
     * listing or variant columns.
     */
    fun containsItem(localWishlistItemIds: LocalWishlistItemIds): Observable<Boolean>
}

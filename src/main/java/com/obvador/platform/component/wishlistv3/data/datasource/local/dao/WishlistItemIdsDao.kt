/*
 * Declares the persistence operations for stored wishlist id rows. Inserts and deletes work on
 * whole lists and return Completables, one call clears every row for an app identifier, and
 * presence and count are observed per app identifier.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.dao

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import io.reactivex.Completable
import io.reactivex.Observable

interface WishlistItemIdsDao {

    fun insertItems(itemList: List<LocalWishlistItemIds>): Completable

    fun deleteItems(itemList: List<LocalWishlistItemIds>): Completable

    fun deleteAllByApp(appIdentifier: String): Completable

    fun isItemPresent(id: String, appIdentifier: String): Observable<Boolean>

    fun countItems(appIdentifier: String): Observable<Int>
}

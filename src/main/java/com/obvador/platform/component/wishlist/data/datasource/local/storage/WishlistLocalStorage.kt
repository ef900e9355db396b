package com.obvador.platform.component.wishlist.data.datasource.local.storage

import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Interface with methods needed to be implemented by the Wishlist local storage.
 */
interface WishlistLocalStorage {

    /**
     * Get a list of [RoomWishlistItem] in wishlist.
     *
     * @return a [Single] of list containing [RoomWishlistItem].
     */
    fun getItems(): Single<List<RoomWishlistItem>>

    /**
     * Observe the [RoomWishlistItem]s in wishlist with the given listing id.
     *
     * @return an [Observable] of list containing [RoomWishlistItem].
     */
    fun observeItemsByListingId(listingId: String): Observable<List<RoomWishlistItem>>

    /**
     * Add a list of [RoomWishlistItem] in wishlist.
     *
     * @param items list of [RoomWishlistItem].
     * @return a [Completable].
     */
    fun addItems(items: List<RoomWishlistItem>): Completable

    /**
     * Add a [RoomWishlistItem] in wishlist.
     *
     * @param item a [RoomWishlistItem].
     * @return a [Completable].
     */
    fun addItem(item: RoomWishlistItem): Completable

    /**
     * Remove a [RoomWishlistItem] in wishlist.
     *
     * @param item a [RoomWishlistItem].
     * @return a [Completable].
     */
    fun removeItem(item: RoomWishlistItem): Completable

    /**
     * Count the number wishlist items.
     *
     * @return total number of Observable integer.
     */
    fun countItems(): Observable<Int>

    /**
     * Clear all the [RoomWishlistItem] in wishlist.
     *
     * @return a [Completable].
     */
    fun clearItems(): Completable
}

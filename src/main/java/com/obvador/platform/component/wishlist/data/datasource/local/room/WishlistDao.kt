package com.obvador.platform.component.wishlist.data.datasource.local.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Observable

/**
 * Interface with methods to query the database.
 */
@Dao
interface WishlistDao {

    /**
     * Query to entity retrieve all the wishlist items.
     *
     * @return a list of items.
     */
    @Query("SELECT * FROM wishlist")
    fun getAll(): List<RoomWishlistItem>

    /**
     * Query to entity retrieve a wishlist item by listing id.
     *
     * @return a list of items.
     */
    @Query("SELECT * FROM wishlist WHERE listing_id = :listingId")
    fun findByListingId(listingId: String): Observable<List<RoomWishlistItem>>

    /**
     * Inserts multiple items in the wishlist.
     *
     * @param items a list of [RoomWishlistItem].
     */
    @Insert
    fun insertAll(items: List<RoomWishlistItem>)

    /**
     * Inserts a single item in the wishlist.
     *
     * @param item a [RoomWishlistItem].
     */
    @Insert
    fun insert(item: RoomWishlistItem)

    /**
     * Delete an item in the wishlist.
     *
     * @param item a [RoomWishlistItem].
     */
    @Delete
    fun delete(item: RoomWishlistItem)

    /**
     * Clear all the items in the wishlist.
     */
    @Query("DELETE FROM wishlist")
    fun clear()

    /**
     * Because product_id is NOT NULL, counting it gives the total number of rows.
     */
    @Query("SELECT count(product_id) FROM wishlist")
    fun count(): Observable<Int>
}

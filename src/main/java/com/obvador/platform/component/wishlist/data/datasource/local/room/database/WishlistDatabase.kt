package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem
import com.obvador.platform.component.wishlist.data.datasource.local.room.WishlistDao

/**
 * Database entry point. This abstract class contains the DAO.
 */
@Database(entities = [RoomWishlistItem::class], version = 3)
abstract class WishlistDatabase : RoomDatabase() {

    /**
     * Get an instance of [WishlistDao].
     *
     * @return a [WishlistDao] instance.
     */
    abstract fun wishlistDao(): WishlistDao
}

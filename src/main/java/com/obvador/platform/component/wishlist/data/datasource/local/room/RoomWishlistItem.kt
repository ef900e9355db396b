package com.obvador.platform.component.wishlist.data.datasource.local.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Data class that represent a entity in the database.
 *
 * @property productId the product id.
 * @property listingId the listing id.
 */
@Entity(tableName = "wishlist")
data class RoomWishlistItem(
    @ColumnInfo(name = "product_id")
    val productId: String,
    @PrimaryKey @ColumnInfo(name = "listing_id")
    val listingId: String
)

package com.obvador.platform.component.product.detail.data.datasource.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Row of the recently viewed products table: one listing per app identifier, newest timestamp first.
 */
@Entity(tableName = "recentlyViewedProducts", primaryKeys = ["listing_id", "app_identifier"])
data class LocalModel(
    @ColumnInfo(name = "listing_id") val listingId: String,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "app_identifier") val appIdentifier: String,
    @ColumnInfo(name = "timestamp") val timestamp: String = System.currentTimeMillis().toString(),
)

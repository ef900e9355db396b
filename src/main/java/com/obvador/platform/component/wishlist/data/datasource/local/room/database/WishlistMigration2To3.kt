/*
 * Moves the wishlist table from schema 2 to 3 by renaming columns so that listing_id is the
 * primary key, using the same create, copy, drop and rename steps as the 1-to-2 migration.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration class database changes
 *
 * v2 - Columns ("client_product_id", "platform_product_id")
 * v3 - Columns ("listing_id", "product_id"), primary key "listing_id"
 *
 */
class WishlistMigration2To3 : Migration(2,3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE wishlist_new (" +
                "product_id TEXT NOT NULL, " +
                "listing_id TEXT NOT NULL, " +
                "PRIMARY KEY(listing_id))")
        // Column order matters here: client_product_id fills listing_id and platform_product_id
        // fills product_id.
        database.execSQL("INSERT INTO wishlist_new (" +
                "listing_id, " +
                "product_id) SELECT " +
                "client_product_id, " +
                "platform_product_id " +
                "FROM wishlist")
        database.execSQL("DROP TABLE wishlist")
        database.execSQL("ALTER TABLE wishlist_new RENAME TO wishlist")
    }
}

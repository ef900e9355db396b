/*
 * Moves the wishlist table from schema 1 to 2, making client_product_id its primary key, by
 * building a new table, copying the rows, dropping the old table and renaming the new one.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration class database changes
 *
 * v1 - Columns ("client_product_id", "platform_product_id")
 * v2 - Columns ("client_product_id", "platform_product_id"), primary key "client_product_id"
 *
 */
class WishlistMigration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE wishlist_new (" +
                "platform_product_id TEXT NOT NULL, " +
                "client_product_id TEXT NOT NULL, " +
                "PRIMARY KEY(client_product_id))")
        // Rows that share a client_product_id break the new primary key, so this copy fails with a
        // constraint error and the migration stops.
        database.execSQL("INSERT INTO wishlist_new (" +
                "client_product_id, " +
                "platform_product_id) SELECT " +
                "client_product_id, " +
                "platform_product_id " +
                "FROM wishlist")
        database.execSQL("DROP TABLE wishlist")
        database.execSQL("ALTER TABLE wishlist_new RENAME TO wishlist")
    }
}

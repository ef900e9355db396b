/*
 * Room migration from schema version 1 to 2 that creates the wishlist table.
 */
package com.obvador.app.platform.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateWishlistMigrationTable1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The composite primary key lets a platform product id repeat with different client ids
        // but rejects duplicate pairs, and IF NOT EXISTS makes rerunning harmless.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `wishlist` (`platform_product_id` TEXT NOT NULL, " +
                        "`client_product_id` TEXT NOT NULL, PRIMARY KEY(`platform_product_id`, " +
                        "`client_product_id`))"
        )
    }
}

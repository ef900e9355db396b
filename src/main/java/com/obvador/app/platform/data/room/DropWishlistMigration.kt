/*
 * Room migration from version 2 to 3 that drops the wishlist table, tolerating its absence.
 */
package com.obvador.app.platform.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropWishlistMigrationTable2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `wishlist`")
    }
}

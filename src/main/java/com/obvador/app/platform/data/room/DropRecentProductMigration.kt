/*
 * Room migration from schema version 3 to 4. It removes the recent_product table, and IF EXISTS
 * keeps it from failing when the table is absent.
 */
package com.obvador.app.platform.data.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DropRecentProductMigration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `recent_product`")
    }
}

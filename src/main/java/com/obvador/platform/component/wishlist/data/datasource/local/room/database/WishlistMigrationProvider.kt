/*
 * Supplies the Room migrations for the wishlist database.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.migration.Migration

/**
 * Implementation for [MigrationProvider].
 *
 */
class WishlistMigrationProvider : MigrationProvider {

    override fun getMigrations(): Array<out Migration> {
        // Room chains these by version, so a version 1 database runs both steps and a version 2
        // database runs only the second, reaching version 3.
        return arrayOf(
            createMigration1To2(),
            createMigration2To3()
        )
    }

    private fun createMigration1To2(): Migration {
        return WishlistMigration1To2()
    }

    private fun createMigration2To3(): Migration {
        return WishlistMigration2To3()
    }
}

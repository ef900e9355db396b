package com.obvador.platform.component.wishlist.data.datasource.local.room.database

import androidx.room.migration.Migration

/**
 * [MigrationProvider] provides a helper class to manage database migrations.
 */
interface MigrationProvider {

    /**
     * Obtains the list of defined database Migrations.
     *
     * @return array of Migration.
     */
    fun getMigrations(): Array<out Migration>
}

/*
 * Abstraction that hands Room its array of schema migrations.
 */
package com.obvador.app.platform.data.room

import androidx.room.migration.Migration

interface MigrationSource {

    fun getMigrations(): Array<Migration>

}

/*
 * Builds the Room database named "wishlistDB" on the application context and registers every
 * migration the MigrationProvider returns, so Room can run them when opening an older schema.
 */
package com.obvador.platform.component.wishlist.data.factory

import android.app.Application
import androidx.room.Room
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.MigrationProvider
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase

class RoomWishlistDatabaseFactory(
    private val application: Application,
    private val roomMigrations: MigrationProvider
) : WishlistDatabaseFactory {

    override fun createDatabase(): WishlistDatabase {
        // The migration array is spread into varargs, and each call builds a new database
        // instance, so callers must hold on to and reuse the result themselves.
        return Room.databaseBuilder(
            application.applicationContext,
            WishlistDatabase::class.java,
            "wishlistDB"
        ).addMigrations(*roomMigrations.getMigrations()).build()
    }
}

/*
 * Supplies the wishlist migration provider under the MigrationProvider type; it has no
 * dependencies and ignores Koin parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.datasource.local.room.database.MigrationProvider
import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistMigrationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [MigrationProvider].
 *
 */
internal object WishlistRoomDatabaseFactory : (Scope, ParametersHolder) -> MigrationProvider {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): MigrationProvider {
        // Each call returns a new provider instance; whether Koin reuses it depends on how the
        // definition is registered.
        return WishlistMigrationProvider()
    }
}

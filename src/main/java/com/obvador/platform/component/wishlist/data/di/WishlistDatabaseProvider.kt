/*
 * Supplies the wishlist Room database to Koin by asking the database factory held in the scope to
 * create it.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.datasource.local.room.database.WishlistDatabase
import com.obvador.platform.component.wishlist.data.factory.WishlistDatabaseFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [WishlistDatabase]
 *
 */
internal object WishlistDatabaseProvider : (Scope, ParametersHolder) -> WishlistDatabase {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): WishlistDatabase {
        // Each time invoke runs, createDatabase is called again, so whether one database is shared
        // depends on how this provider is registered.
        return scope.get<WishlistDatabaseFactory>().createDatabase()
    }
}

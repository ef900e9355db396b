/*
 * Provides the wishlist local storage as a Room data source, built on a database resolved from the
 * scope by type.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistDataSource
import com.obvador.platform.component.wishlist.data.datasource.local.storage.WishlistLocalStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the local storage of the [WishlistLocalStorage].
 *
 */
internal object WishlistStorageFactory : (Scope, ParametersHolder) -> WishlistLocalStorage {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): WishlistLocalStorage {
        // The database argument is resolved by type, so it comes from whatever definition is
        // registered for that parameter's type.
        return RoomWishlistDataSource(
            database = scope.get()
        )
    }
}

/*
 * Creates the Room-backed database factory that WishlistDatabaseProvider resolves by type, handing
 * it the Android application and the registered migrations.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.factory.RoomWishlistDatabaseFactory
import com.obvador.platform.component.wishlist.data.factory.WishlistDatabaseFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [WishlistDatabaseFactory]
 *
 */
internal object WishlistLocalFactoryProvider : (Scope, ParametersHolder) -> WishlistDatabaseFactory {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): WishlistDatabaseFactory {
        // androidApplication() only works if Koin was started with an Android context; otherwise
        // resolution fails here.
        return RoomWishlistDatabaseFactory(
            application = scope.androidApplication(),
            roomMigrations = scope.get()
        )
    }
}

/*
 * Supplies a Koin definition for WishlistItemFactory, backed by DefaultWishlistItemFactory. It
 * takes no dependencies from the scope and never reads its parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.datasource.local.room.factory.DefaultWishlistItemFactory
import com.obvador.platform.component.wishlist.data.datasource.local.room.factory.WishlistItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RoomWishlistFactoryDefinition : Function2<Scope, ParametersHolder, WishlistItemFactory> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): WishlistItemFactory {
        return DefaultWishlistItemFactory()
    }
}

/*
 * Supplies a Koin definition for NetworkWishlistItemIdsFactory, backed by
 * DefaultNetworkWishlistItemIdsFactory. It takes no dependencies from the scope and never reads
 * its parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.platform.component.wishlist.data.datasource.network.model.factory.DefaultNetworkWishlistItemIdsFactory
import com.obvador.platform.component.wishlist.data.datasource.network.model.factory.NetworkWishlistItemIdsFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WishlistModelFactoryDefinition : Function2<Scope, ParametersHolder, NetworkWishlistItemIdsFactory> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkWishlistItemIdsFactory {
        // A new factory object is created on each invocation of this definition.
        return DefaultNetworkWishlistItemIdsFactory()
    }
}

/*
 * Supplies a Koin definition for the single size mapper. It needs nothing from the scope and never
 * reads its parameters.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize
import com.obvador.platform.component.wishlist.data.mapper.NetworkToDomainWishlistItemSizeMapper
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkToDomainWishlistItemSizeMapperDefinition : Function2<Scope, ParametersHolder, Mapper<WishlistItemSize, NetworkWishlistItemSize>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<WishlistItemSize, NetworkWishlistItemSize> {
        // A fresh mapper is built on each invocation; whether Koin reuses it depends on whether
        // the definition is registered as single or factory.
        return NetworkToDomainWishlistItemSizeMapper()
    }
}

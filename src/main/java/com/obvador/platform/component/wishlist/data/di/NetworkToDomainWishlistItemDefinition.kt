/*
 * Supplies a Koin definition that builds the item mapper typed Mapper<WishlistItem,
 * NetworkWishlistItem>. As a Function2 of Scope and ParametersHolder, it has the shape of Koin's
 * definition lambda, so the object itself can be passed where a definition is expected. The
 * parameters are never read.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.data.mapper.NetworkToDomainWishlistItemMapper
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NetworkToDomainWishlistItemDefinition : Function2<Scope, ParametersHolder, Mapper<WishlistItem, NetworkWishlistItem>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<WishlistItem, NetworkWishlistItem> {
        // The size list mapper must be registered under this qualifier with exactly these type
        // arguments. That type matches what NetworkToDomainWishlistItemSizeListDefinition returns.
        val sizeMapper = scope.get<SafeListMapper<List<WishlistItemSize>, List<NetworkWishlistItemSize>>>(
            named(listNetworkToDomainWishlistItemSizeMapperName)
        )
        return NetworkToDomainWishlistItemMapper(sizeMapper)
    }
}

/*
 * Supplies a Koin definition that wraps the single size mapper in SafeListMapperImpl. The result
 * is typed over lists of WishlistItemSize and NetworkWishlistItemSize. The parameters are never
 * read.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemSize
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NetworkToDomainWishlistItemSizeListDefinition : Function2<Scope, ParametersHolder, SafeListMapper<List<WishlistItemSize>, List<NetworkWishlistItemSize>>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SafeListMapper<List<WishlistItemSize>, List<NetworkWishlistItemSize>> {
        // A definition registered under this name with a different generic type would still be
        // returned, because the type arguments are erased. The cast would then fail when the
        // mapper is used, not here. That type matches what
        // NetworkToDomainWishlistItemSizeMapperDefinition returns.
        val itemMapper = scope.get<Mapper<WishlistItemSize, NetworkWishlistItemSize>>(named(networkToDomainWishlistItemSizeMapperName))
        return SafeListMapperImpl(itemMapper)
    }
}

/*
 * Supplies a Koin definition that turns the single-item wishlist mapper into one typed over lists
 * of WishlistItem and NetworkWishlistItem. The parameters are never read.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlist.domain.model.WishlistItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object NetworkToDomainWishlistItemListDefinition : Function2<Scope, ParametersHolder, Mapper<List<WishlistItem>, List<NetworkWishlistItem>>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<List<WishlistItem>, List<NetworkWishlistItem>> {
        // Koin keys this lookup on the erased Mapper class plus the qualifier, so the name alone
        // decides which mapper is returned. That type matches what
        // NetworkToDomainWishlistItemDefinition returns.
        val itemMapper = scope.get<Mapper<WishlistItem, NetworkWishlistItem>>(named(networkToDomainWishlistItemMapperName))
        // ListMapper lifts the item mapper to the list types.
        return ListMapper(itemMapper)
    }
}

/*
 * Koin definition that supplies a WishlistItemToProductCardMapper as the Mapper<ProductCard,
 * WishlistEntry.WishlistItem> binding.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.wishlistv3.mapper.WishlistItemToProductCardMapper
import com.obvador.platform.view.wishlistv3.model.WishlistEntry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductCardMapperDefinition :
    Function2<Scope, ParametersHolder, Mapper<ProductCard, WishlistEntry.WishlistItem>> {

    /**
     * The module registers this under the uiWishlistItemToProductCardName qualifier, which
     * WishlistItemViewModelDefinition looks up by that exact name.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = WishlistItemToProductCardMapper()
}

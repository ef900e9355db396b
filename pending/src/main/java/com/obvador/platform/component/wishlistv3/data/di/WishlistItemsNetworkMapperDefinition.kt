package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.selection.data.di.ProductSelectionDataModule
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.DefaultWishlistItemPairsMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem2
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Mixes string qualifiers with the name from ProductSelectionDataModule.getMapperName(); that
 * module must be loaded too, or resolving the product selection mapper fails.
 */
internal val WishlistItemsNetworkMapperDefinition: Definition<Mapper<WishlistItem, NetworkWishlistItem2>> = {
    DefaultWishlistItemPairsMapper(
        networkToDomainWishlistItemIdsMapper = get(named("networkToDomainWishlistItemIdsMapperName")),
        networkToDomainProductSelectionMapper = get(named(ProductSelectionDataModule.getMapperName())),
        networkToDomainVariantListMapper = get(named("networkToDomainWishlistVariantListMapperName")),
        preselectedFormMapper = get(),
        wishlistItemCustomMapToAnyMapper = get(named("wishlistItemCustomMapToAnyMapperName")),
    )
}

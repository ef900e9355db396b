/*
 * Assembles NetworkWishlistToDomainMapper, exposed as Mapper<WishlistItem,
 * PaginationWishlistItem>, from five collaborators. Three are found by literal string qualifiers,
 * one by the mapperName constant and one, the preselected-form lookup, by type alone.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.selection.data.di.mapperName
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.NetworkWishlistToDomainMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItem
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * mapperName is imported from the product selection DI package, so renaming it there changes which
 * form-list mapper is injected here; any unmatched qualifier makes Koin fail when this runs.
 */
internal val WishlistItemsNetworkMapperDefinition: Definition<Mapper<WishlistItem, PaginationWishlistItem>> = {
    NetworkWishlistToDomainMapper(
        networkToDomainWishlistItemIdsMapper = get(named("networkToDomainWishlistItemIdsMapperName")),
        networkToDomainFormListMapper = get(named(mapperName)),
        networkToDomainWishlistVariantListMapper = get(named("networkToDomainWishlistVariantListMapperName")),
        getPreselectedFormList = get(),
        customDataMapper = get(named("wishlistItemCustomMapToAnyMapperName")),
    )
}

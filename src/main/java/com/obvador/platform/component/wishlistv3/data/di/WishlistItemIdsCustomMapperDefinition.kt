/*
 * Supplies NetworkToWishlistItemIdsMapper as Mapper<WishlistItemId, NetworkWishlistItemIds?> and
 * injects a custom-data mapper looked up by qualifier.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.NetworkToWishlistItemIdsMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * This qualifier differs from the one in WishlistDataCustomMapperDefinition, so each custom mapper
 * is registered and replaced on its own.
 */
internal val WishlistItemIdsCustomMapperDefinition: Definition<Mapper<WishlistItemId, NetworkWishlistItemIds?>> = {
    NetworkToWishlistItemIdsMapper(
        customDataMapper = get(named("wishlistItemIdsCustomMapToAnyMapperName"))
    )
}

/*
 * Binds NetworkToPaginationItemListMapper to a new DefaultWishlistItemPairsMapper, which takes no
 * constructor dependencies; the declared type compiles only because the implementation is a
 * subtype of it.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.NetworkToPaginationItemListMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.DefaultWishlistItemPairsMapper
import org.koin.core.definition.Definition

internal val NetworkWishlistItemMapperDefinition: Definition<NetworkToPaginationItemListMapper> = {
    DefaultWishlistItemPairsMapper()
}

/*
 * Assembles NetworkToDomainVariantMapper, exposed as Mapper<WishlistVariant,
 * NetworkWishlistVariant>. It resolves the current-country-config lookup by type, and resolves the
 * stock, price and custom-data mappers each by its own string qualifier.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.NetworkToDomainVariantMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * Any of the three qualifiers without a matching registration makes Koin fail whenever this lambda
 * runs.
 */
internal val WishlistVariantMapperDefinition: Definition<Mapper<WishlistVariant, NetworkWishlistVariant>> = {
    NetworkToDomainVariantMapper(
        getCurrentCountryConfig = get(),
        networkToDomainStockMapper = get(named("networkToDomainStockMapperName")),
        networkToDomainPriceMapper = get(named("networkToDomainWishlistVariantPriceMapperName")),
        customDataMapper = get(named("wishlistVariantCustomMapToAnyMapperName")),
    )
}

/*
 * Supplies a list mapper for wishlist variants by wrapping a single-variant mapper in
 * SafeListMapperImpl.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistVariant
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The explicit type arguments fix the element mapper, found under a string qualifier, to the
 * WishlistVariant/NetworkWishlistVariant pair that WishlistVariantMapperDefinition also declares.
 */
internal val WishlistVariantListMapperDefinition:
        Definition<SafeListMapper<List<WishlistVariant>, List<NetworkWishlistVariant>>> = {
    SafeListMapperImpl<WishlistVariant, NetworkWishlistVariant>(get(named("networkToDomainWishlistVariantMapperName")))
}

/*
 * Provides the single-variant mapper between wishlist item sizes and network V2 variants, built on
 * the current-country config lookup resolved from the scope.
 */
package com.obvador.platform.component.wishlist.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant
import com.obvador.platform.component.wishlist.data.mapper.NetworkToDomainWishlistItemV2VariantMapper
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the implementation scope of the [Mapper] between [WishlistItemSize] and [NetworkWishlistItemV2Variant].
 *
 */
internal object WishlistVariantMapperFactory : (Scope, ParametersHolder) -> Mapper<WishlistItemSize, NetworkWishlistItemV2Variant> {

    override fun invoke(
        scope: Scope,
        paramsHolder: ParametersHolder
    ): Mapper<WishlistItemSize, NetworkWishlistItemV2Variant> {
        // Only the country config comes from the scope; the mapper is constructed here on each
        // call, and Koin throws if no config definition is registered.
        return NetworkToDomainWishlistItemV2VariantMapper(
            getCurrentCountryConfig = scope.get()
        )
    }
}

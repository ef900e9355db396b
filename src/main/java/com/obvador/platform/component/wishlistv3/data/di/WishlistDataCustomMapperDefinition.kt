/*
 * Supplies a Koin definition that builds PaginatedWishlistToDomainMapper, exposed as
 * Mapper<WishlistData, PaginationWishlist>, and injects only a custom-data mapper found by
 * qualifier.
 */
package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.PaginatedWishlistToDomainMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.model.WishlistData
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The qualifier is a plain string, so a typo or a renamed registration makes Koin fail whenever
 * this lambda runs.
 */
internal val WishlistDataCustomMapperDefinition: Definition<Mapper<WishlistData, PaginationWishlist>> = {
    PaginatedWishlistToDomainMapper(
        customDataMapper = get(named("wishlistDataCustomMapToAnyMapperName"))
    )
}

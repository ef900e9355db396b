/*
 * Registers the listing price mapper under productListMapperClassName.
 * VariantGroupMapperDefinition resolves it by that name to build the variant group mapper.
 */
package com.obvador.platform.component.product.list.data.di

import org.koin.core.qualifier.named
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ListingPriceMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [Price] to [NetworkListingPrice] mapper.
 */
internal val ListingPriceMapperDefinition: ModuleDeclaration = {
    factory<Mapper<Price, NetworkListingPrice?>>(named(ProductListDataModule.productListMapperClassName)) {
        // ListingPriceMapper takes no dependencies here, so each request simply constructs a new
        // instance.
        ListingPriceMapper()
    }
}

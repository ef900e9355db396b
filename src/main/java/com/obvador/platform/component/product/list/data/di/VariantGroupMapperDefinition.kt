/*
 * Registers the per-group variant mapper under variantGroupMapperClassName and builds it on the
 * listing price mapper.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.VariantGroupMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import com.obvador.platform.component.product.list.domain.model.VariantGroup
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [VariantGroup] to [NetworkVariantGroup] mapper.
 */
internal val VariantGroupMapperDefinition: ModuleDeclaration = {
    factory<Mapper<VariantGroup, NetworkVariantGroup>>(named(ProductListDataModule.variantGroupMapperClassName)) {
        // The price mapper is fetched under productListMapperClassName, the name
        // ListingPriceMapperDefinition registers. Changing either side breaks this lookup.
        VariantGroupMapper(
            get(
                qualifier = named(ProductListDataModule.productListMapperClassName)
            )
        )
    }
}

/*
 * Registers the variant group list mapper under listVariantGroupMapperClassName. It wraps the
 * per-group mapper from VariantGroupMapperDefinition, which in turn holds the listing price
 * mapper.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import com.obvador.platform.component.product.list.domain.model.VariantGroup
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [VariantGroup] list mapper.
 */
internal val VariantGroupListMapperDefinition: ModuleDeclaration = {
    factory<SafeListMapper<List<VariantGroup>, List<NetworkVariantGroup>>>(named(ProductListDataModule.listVariantGroupMapperClassName)) {
        // The item mapper is resolved under variantGroupMapperClassName. Swapping this qualifier
        // with the list one would request a definition of the wrong type.
        SafeListMapperImpl(
            get(
                qualifier = named(ProductListDataModule.variantGroupMapperClassName)
            )
        )
    }
}

/*
 * Registers the per-item mapper for multi-selection filter values under
 * filterMultiMapperClassName. FilterValueListDefinition resolves it to build the list version,
 * which in turn feeds FilterDefinition.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkFilterValueMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [FilterMultiSelectionItem] to [NetworkFilterValue] mapper.
 */
internal val FilterValueMultiSelectionDefinition: ModuleDeclaration = {
    factory<Mapper<FilterMultiSelectionItem, NetworkFilterValue>>(named(ProductListDataModule.filterMultiMapperClassName)) {
        // The custom data mapper is found by a string literal instead of a ProductListDataModule
        // constant, so renaming its registration means editing this string as well.
        NetworkFilterValueMapper(
            customDataMapper = get(
                qualifier = named("filterMultiSelectionItemCustomMapToAnyMapperName")
            )
        )
    }
}

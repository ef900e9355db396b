/*
 * Registers the filter list mapper under listFilterListMapperClassName, the name
 * ProductListMapperDefinition requests. It is built around the single filter mapper that
 * FilterDefinition registers under filterListMapperClassName.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkFilterListMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.domain.model.FilterOption
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [FilterOption] list mapper.
 */
internal val FilterListDefinition: ModuleDeclaration = {
    factory<SafeListMapper<List<FilterOption>, List<NetworkFilter>>>(named(ProductListDataModule.listFilterListMapperClassName)) {
        // This qualifier must stay equal to the one in FilterDefinition, because the filter mapper
        // is registered only under that name.
        NetworkFilterListMapper(
            networkToDomainFilterMapper = get(
                qualifier = named(ProductListDataModule.filterListMapperClassName)
            )
        )
    }
}

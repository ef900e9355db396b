/*
 * Registers a list mapper for multi-selection filter values under listFilterMultiMapperClassName,
 * which FilterDefinition requests. It wraps the per-item mapper from
 * FilterValueMultiSelectionDefinition.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilterValue
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [FilterMultiSelectionItem] list mapper.
 */
internal val FilterValueListDefinition: ModuleDeclaration = {
    factory<SafeListMapper<List<FilterMultiSelectionItem>, List<NetworkFilterValue>>>(named(ProductListDataModule.listFilterMultiMapperClassName)) {
        // SafeListMapperImpl receives only the item mapper. The filterMultiMapperClassName
        // qualifier ties this factory to that mapper's registration.
        SafeListMapperImpl(
            itemMapper = get(qualifier = named(ProductListDataModule.filterMultiMapperClassName))
        )
    }
}

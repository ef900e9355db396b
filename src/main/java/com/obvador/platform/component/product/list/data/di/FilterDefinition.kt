/*
 * Registers a factory that builds the filter mapper from five other mappers, each looked up by a
 * qualifier name. Three names come from ProductListDataModule constants and two are string
 * literals. Each name must match the name of a registered definition, or Koin throws when this
 * factory runs.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkToDomainFilterMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilter
import com.obvador.platform.component.product.list.domain.model.FilterOption
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the [FilterOption] to [NetworkFilter] mapper.
 */
internal val FilterDefinition: ModuleDeclaration = {
    factory<Mapper<FilterOption?, NetworkFilter>>(named(ProductListDataModule.filterListMapperClassName)) {
        // As a factory, this builds a new mapper and looks up all five dependencies again on every
        // request. The list mapper is fetched under the same name that FilterValueListDefinition
        // registers.
        NetworkToDomainFilterMapper(
            networkToDomainFilterMultiSelectionItemListMapper = get(
                qualifier = named(ProductListDataModule.listFilterMultiMapperClassName)
            ),
            networkToDomainFilterCustomMapper = get(
                qualifier = named(
                    ProductListDataModule.defaultNetworkToDomainFilterMapperClassName
                )
            ),
            customDataFilterPriceMapper = get(
                qualifier = named("customDataFilterPriceMapperName")
            ),
            customDataFilterToggleMapper = get(
                qualifier = named("customDataFilterToggleMapperName")
            ),
            customDataFilterMultiSelectionMapper = get(
                qualifier = named("customDataFilterMultiSelectionMapperName")
            )
        )
    }
}

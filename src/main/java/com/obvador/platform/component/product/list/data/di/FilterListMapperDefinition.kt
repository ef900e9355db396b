package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.di.platformQualifier
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.DomainFilterListToNetworkMapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the mapper between a query map and a list of [FilterOption].
 */
internal val FilterListMapperDefinition: ModuleDeclaration = {
    factory<Mapper<Map<String, String>, List<FilterOption>>>(named(ProductListDataModule.domainToNetworkFilterMapperClassName)) {
        // Only the qualified filter mapper is accepted; if two bindings share that name, the later
        // registration decides which one is injected.
        DomainFilterListToNetworkMapper(
            get(
                qualifier = named(ProductListDataModule.defaultDomainToNetworkFilterMapperClassName)
            )
        )
    }
    // Again under the "Platform" name, where a client mapper that replaces this one reaches it.
    factory<Mapper<Map<String, String>, List<FilterOption>>>(platformQualifier<Mapper<*, *>>(named(ProductListDataModule.domainToNetworkFilterMapperClassName))) {
        DomainFilterListToNetworkMapper(get(qualifier = named(ProductListDataModule.defaultDomainToNetworkFilterMapperClassName)))
    }
}

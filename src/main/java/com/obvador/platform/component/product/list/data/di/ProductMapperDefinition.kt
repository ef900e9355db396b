/*
 * Registers the mapper from a query map to a SearchType under
 * domainToNetworkSearchTypeMapperClassName. It is built around the custom search type mapper that
 * VariantMapMapperDefinition registers.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.DomainSearchTypeToNetworkMapper
import com.obvador.platform.component.product.list.domain.model.SearchType
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the mapper between a query map and a [SearchType].
 */
internal val ProductMapperDefinition: ModuleDeclaration = {
    factory<Mapper<Map<String, String>, SearchType>>(named(ProductListDataModule.domainToNetworkSearchTypeMapperClassName)) {
        // defaultDomainToNetworkSearchMapperClassName is the name VariantMapMapperDefinition gives
        // its EmptySearchTypeCustomMapper, so that instance is the one passed in here.
        DomainSearchTypeToNetworkMapper(
            domainToNetworkSearchTypeCustomMapper = get(
                qualifier = named(ProductListDataModule.defaultDomainToNetworkSearchMapperClassName)
            )
        )
    }
}

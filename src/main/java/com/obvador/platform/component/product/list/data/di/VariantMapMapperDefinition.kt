/*
 * Registers the default custom search type mapper under
 * defaultDomainToNetworkSearchMapperClassName, which ProductMapperDefinition resolves to build its
 * search type mapper.
 */
package com.obvador.platform.component.product.list.data.di

import org.koin.core.qualifier.named
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.EmptySearchTypeCustomMapper
import com.obvador.platform.component.product.list.domain.model.SearchType
import org.koin.dsl.ModuleDeclaration

/**
 * Koin factory for the mapper between a query map and a [SearchType.CustomSearchType].
 */
internal val VariantMapMapperDefinition: ModuleDeclaration = {
    factory<Mapper<Map<String, String>, SearchType.CustomSearchType>>(named(ProductListDataModule.defaultDomainToNetworkSearchMapperClassName)) {
        // EmptySearchTypeCustomMapper takes no arguments, so each request just constructs a new
        // one.
        EmptySearchTypeCustomMapper()
    }
}

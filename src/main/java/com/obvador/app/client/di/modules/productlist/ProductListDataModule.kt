package com.obvador.app.client.di.modules.productlist

import com.obvador.app.client.data.datasource.network.mapper.ListingAttributeMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.di.ProductListDataModule as PlatformProductListDataModule
import com.obvador.platform.component.product.list.domain.model.FilterOption
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val productListDataModule = module {
    // Registered under the default filter-mapper name, so code asking for the default gets this
    // client mapper.
    factory<Mapper<Map<String, String>, List<FilterOption>>>(
        qualifier = named(PlatformProductListDataModule.domainToNetworkFilterMapperClassName)
    ) {
        // The delegate qualifier is the DomainToNetworkFilterMapperClassName value plus "Platform"
        // plus Mapper's class name. If either name changes, the lookup fails at runtime.
        ListingAttributeMapper(
            // The platform's own implementation is registered under a "Platform"-prefixed name
            delegate = get(qualifier = named("${named(PlatformProductListDataModule.domainToNetworkFilterMapperClassName).value}Platform${Mapper::class.java.name}")),
        )
    }
}

/**
 * The product list data module under the name the application's module list calls.
 */
object ProductListDataModule {
    fun getModule(): Module = productListDataModule
}

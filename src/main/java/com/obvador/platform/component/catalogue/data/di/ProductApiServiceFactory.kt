/*
 * Koin definition that builds ProductServiceImpl, exposed as ProductService, from four unqualified
 * scope lookups: ProductApi, AppConfig, ProductNetworkMapper and FilteredResultMapper.
 * NetworkCatalogueRepositoryFactory requests this output type, so the two factories chain in the
 * product data path.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import com.obvador.app.platform.data.network.apiservice.ProductService
import com.obvador.app.platform.data.network.apiservice.ProductServiceImpl
import com.obvador.app.platform.data.network.mapper.FilteredResultMapper
import com.obvador.app.platform.data.network.mapper.ProductNetworkMapper
import com.obvador.app.platform.model.AppConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductApiServiceFactory : Function2<Scope, ParametersHolder, ProductService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ProductService {
        // Arguments are passed by position, so their order must follow ProductServiceImpl's
        // constructor, and the inline comments name each slot. Reordering the lookups would pass
        // an object to the wrong parameter, which the compiler only catches where the types
        // differ.
        return ProductServiceImpl(
            // productApi
                scope.get(
                    clazz = ProductApi::class,
                    qualifier = null,
                    parameters = null,
                ),
            // appConfig
                scope.get(
                    clazz = AppConfig::class,
                    qualifier = null,
                    parameters = null,
                ),
            // mapper
                scope.get(
                    clazz = ProductNetworkMapper::class,
                    qualifier = null,
                    parameters = null,
                ),
            // filteredResultMapper
                scope.get(
                    clazz = FilteredResultMapper::class,
                    qualifier = null,
                    parameters = null,
                ),
        )
    }
}

/*
 * Koin definition that builds ProductRepositoryImpl as the ProductRepository and wires it to a
 * ProductService and a NetworkErrorMapper from the resolving scope. ProductApiServiceFactory
 * returns the ProductService type, so its output can feed this factory when both sit in the same
 * graph.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.apiservice.ProductService
import com.obvador.app.platform.data.repository.ProductRepositoryImpl
import com.obvador.app.platform.domain.repository.ProductRepository
import com.obvador.app.platform.networkv2.NetworkErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkCatalogueRepositoryFactory :
    Function2<Scope, ParametersHolder, ProductRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): ProductRepository {
        // Both lookups use no qualifier and no parameters, so a missing definition makes get throw
        // when the repository is resolved, not at compile time.
        return ProductRepositoryImpl(
            productService =
                p1.get(
                    clazz = ProductService::class,
                    qualifier = null,
                    parameters = null,
                ),
            networkErrorMapper =
                p1.get(
                    clazz = NetworkErrorMapper::class,
                    qualifier = null,
                    parameters = null,
                ),
        )
    }
}

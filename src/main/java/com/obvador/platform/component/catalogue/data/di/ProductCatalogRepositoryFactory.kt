/*
 * Supplies CatalogueRepository as a ProductCatalogRepositoryImpl whose two constructor arguments
 * are resolved from the scope by type.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.repository.ProductCatalogRepositoryImpl
import com.obvador.app.platform.domain.repository.CatalogueRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductCatalogRepositoryFactory : Function2<Scope, ParametersHolder, CatalogueRepository> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CatalogueRepository {
        // Each get() takes its requested type from the matching constructor parameter, so both of
        // those types need registered definitions.
        return ProductCatalogRepositoryImpl(
            scope.get(),
            scope.get()
        )
    }
}

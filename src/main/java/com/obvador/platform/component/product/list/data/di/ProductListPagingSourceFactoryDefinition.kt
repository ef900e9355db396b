/*
 * Supplies a Koin definition for ProductListPagingRepository that ignores the scope and parameters
 * and constructs a fresh ProductListPagingRepositoryImpl, which takes no dependencies, each time
 * it is invoked.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingRepository
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductListPagingSourceFactoryDefinition : Function2<Scope, ParametersHolder, ProductListPagingRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductListPagingRepository = ProductListPagingRepositoryImpl()
}

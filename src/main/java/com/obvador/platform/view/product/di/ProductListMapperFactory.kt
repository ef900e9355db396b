/*
 * Supplies ProductListRequestBuilder as the ProductListRequestFactory, newly created per call with
 * no dependencies; ProductListViewModelFactory resolves this type from the scope.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.mapper.ProductListRequestBuilder
import com.obvador.platform.view.product.list.mapper.ProductListRequestFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductListMapperFactory :
    Function2<Scope, ParametersHolder, ProductListRequestFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductListRequestFactory {
        return ProductListRequestBuilder()
    }
}

/*
 * Koin definition that provides ProductSearchMapper as a new ProductSearchMapperImpl. It takes no
 * dependencies, so neither the scope nor the parameters are read.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.domain.mapper.ProductSearchMapper
import com.obvador.app.platform.domain.mapper.ProductSearchMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainMapperFactory : Function2<Scope, ParametersHolder, ProductSearchMapper> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductSearchMapper {
        return ProductSearchMapperImpl()
    }
}

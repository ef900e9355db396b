/*
 * Provides the Mapper between NetworkProduct and Product as a ProductMapper built with no
 * arguments, reading nothing from the scope.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.mapper.ProductMapper
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkProductToDomainMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<NetworkProduct, Product>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<NetworkProduct, Product> {
        // Each invocation creates a new instance, and whether that instance is reused depends on
        // how the definition is registered.
        return ProductMapper()
    }
}

/*
 * Koin definition that builds a NetworkToDomainProductMapper as the Mapper<Product,
 * NetworkProduct> and injects a custom ModelMapper found by name. It is the product counterpart of
 * the category factory beside it, and it uses a different qualifier string.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.data.network.mapper.NetworkToDomainProductMapper
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CustomNetworkToDomainProductMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<Product, NetworkProduct>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Mapper<Product, NetworkProduct> {
        // ModelMapper::class has no type arguments, so the lookup cannot confirm that the named
        // mapper handles NetworkProduct. The qualifier is the only thing that ties them together.
        return NetworkToDomainProductMapper(
            customMapper =
                scope.get(
                    clazz = ModelMapper::class,
                    qualifier = named(name = "customNetworkToDomainProductName"),
                    parameters = null,
                ),
        )
    }
}

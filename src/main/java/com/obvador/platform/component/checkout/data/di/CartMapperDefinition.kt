/*
 * Builds the NetworkCartResultMapper that serves as the CartResultMapper, passing it a mapper
 * selected by the cartMapperName constant.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.platform.component.checkout.data.datasource.network.mapper.CartResultMapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.NetworkCartResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [NetworkCartResultMapper] for Checkout.
 */
internal object CartMapperDefinition : (Scope, ParametersHolder) -> CartResultMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CartResultMapper {
        // A named lookup is used because the inner mapper has a generic type that Koin cannot
        // resolve by class alone.
        return NetworkCartResultMapper(scope.get(qualifier = named(cartMapperName)))
    }
}

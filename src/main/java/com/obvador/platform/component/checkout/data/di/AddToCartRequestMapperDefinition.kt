/*
 * Creates the add-to-cart request mapper between the domain and network request types, handing it
 * a Map<String, Any>-to-Any mapper found by name.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.mapper.AddToCartRequestMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkAddToCartRequest
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Resolves [AddToCartRequestMapper] for Checkout.
 */
internal object AddToCartRequestMapperDefinition : (Scope, ParametersHolder) -> Mapper<NetworkAddToCartRequest, AddToCartRequest> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<NetworkAddToCartRequest, AddToCartRequest> {
        // Koin tells definitions apart by class, and generic arguments are erased, so the name is
        // what selects this mapper. The string must match its registration exactly; a mismatch
        // fails at runtime when this runs, not at compile time.
        val mapper: Mapper<Map<String, Any>, Any> = scope.get(qualifier = named("AddToCartCustomAnyToMapMapperName"))
        return AddToCartRequestMapper(mapper)
    }
}

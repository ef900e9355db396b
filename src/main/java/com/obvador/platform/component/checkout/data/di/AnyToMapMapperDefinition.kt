/*
 * Supplies a MapToNullMapper typed as a mapper from Any? to Map<String, Any>.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.MapToNullMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves [MapToNullMapper] for Checkout.
 */
internal object AnyToMapMapperDefinition : (Scope, ParametersHolder) -> Mapper<Any?, Map<String, Any>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Any?, Map<String, Any>> {
        // Nothing is taken from scope, so this resolves in any scope. Each call builds a new
        // instance.
        return MapToNullMapper()
    }
}

/*
 * Supplies an ObjectToEmptyMapMapper typed as a mapper from Map<String, Any> to Any.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves [ObjectToEmptyMapMapper] for Checkout.
 */
internal object MapToAnyFallbackMapperDefinition : (Scope, ParametersHolder) -> Mapper<Map<String, Any>, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Map<String, Any>, Any> {
        // This is the same class the other two Map-to-Any definitions here construct. Nothing is
        // taken from scope, and each call returns a new instance.
        return ObjectToEmptyMapMapper()
    }
}

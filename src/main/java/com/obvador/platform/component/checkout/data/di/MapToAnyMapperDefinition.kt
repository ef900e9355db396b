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
internal object MapToAnyMapperDefinition : (Scope, ParametersHolder) -> Mapper<Map<String, Any>, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Map<String, Any>, Any> {
        // Needs nothing from scope and builds a new instance each call. The Fallback and
        // Passthrough definitions construct this same class.
        return ObjectToEmptyMapMapper()
    }
}

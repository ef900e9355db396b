/*
 * Returns a new ObjectToEmptyMapMapper as a Mapper typed Map<String, Any> and Any, without reading
 * the scope or parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapMapperFactory : (Scope, ParametersHolder) -> Mapper<Map<String, Any>, Any> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<Map<String, Any>, Any> {
        // MapValueMapperFactory returns this same class.
        return ObjectToEmptyMapMapper()
    }
}

/*
 * Returns a new ObjectToEmptyMapMapper as a Mapper typed Map<String, Any> and Any, ignoring scope
 * and parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapValueMapperFactory : (Scope, ParametersHolder) -> Mapper<Map<String, Any>, Any> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<Map<String, Any>, Any> {
        // The result matches MapMapperFactory's in both class and type.
        return ObjectToEmptyMapMapper()
    }
}

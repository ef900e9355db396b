/*
 * Supplies Koin with a Mapper<Map<String, Any>, Any> implemented by ObjectToEmptyMapMapper, built
 * without scope lookups and ignoring the parameters holder.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GenericMapperFactory : (Scope, ParametersHolder) -> Mapper<Map<String, Any>, Any> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Mapper<Map<String, Any>, Any> = ObjectToEmptyMapMapper()
}

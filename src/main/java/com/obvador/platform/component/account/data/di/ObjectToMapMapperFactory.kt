/*
 * Supplies Koin with a Mapper<Any?, Map<String, Any>> implemented by MapToNullMapper, built
 * without scope lookups and ignoring the parameters holder.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.MapToNullMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObjectToMapMapperFactory : (Scope, ParametersHolder) -> Mapper<Any?, Map<String, Any>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Mapper<Any?, Map<String, Any>> = MapToNullMapper()
}

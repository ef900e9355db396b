/*
 * Supplies a fresh NoOpMapper wherever a MapperMarker is requested, ignoring both scope and
 * parameters.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.mapper.MapperMarker
import com.obvador.app.platform.data.network.mapper.NoOpMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HeaderMapperProvider : (Scope, ParametersHolder) -> MapperMarker {
    override fun invoke(scope: Scope, params: ParametersHolder): MapperMarker {
        return NoOpMapper()
    }
}

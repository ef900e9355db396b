/*
 * Supplies the update-profile request mapper as a new UpdateProfileRequestMapperImpl for each
 * lookup, ignoring scope and parameters.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.mapper.UpdateProfileRequestMapper
import com.obvador.app.platform.data.network.mapper.UpdateProfileRequestMapperImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResultMapperProvider : (Scope, ParametersHolder) -> UpdateProfileRequestMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateProfileRequestMapper {
        return UpdateProfileRequestMapperImpl()
    }
}

/*
 * Supplies a new CookieMapperImpl for each CookieMapper lookup; nothing is read from the scope or
 * parameters.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.mapper.CookieMapper
import com.obvador.app.platform.data.network.mapper.CookieMapperImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MapperProvider : (Scope, ParametersHolder) -> CookieMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): CookieMapper {
        return CookieMapperImpl()
    }
}

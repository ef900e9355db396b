/*
 * Provides the login request mapper as a fresh LoginRequestMapperImpl per lookup, built without
 * any injected dependencies.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.mapper.LoginRequestMapper
import com.obvador.app.platform.data.network.mapper.LoginRequestMapperImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkMapperProvider : (Scope, ParametersHolder) -> LoginRequestMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginRequestMapper {
        return LoginRequestMapperImpl()
    }
}

package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.HeadersProvider
import com.obvador.app.platform.data.network.NetworkClientImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Binds the refresh options under their query-options-provider interface only; asking for the
 * implementation type directly would not resolve.
 */
object NetworkClientFactory : (Scope, ParametersHolder) -> HeadersProvider {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HeadersProvider {
        return NetworkClientImpl()
    }
}

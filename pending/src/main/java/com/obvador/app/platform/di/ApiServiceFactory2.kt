package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.data.network.NetworkErrorMapper
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * The error mapper parses error bodies with the shared Deserializer, so its Moshi or Gson choice
 * follows the same setting.
 */
private class ApiServiceFactory2 : Function2<Scope, org.koin.core.parameter.a, ErrorMapper> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): ErrorMapper = NetworkErrorMapper(
        responseDeserializer = scope.get()
    )
}

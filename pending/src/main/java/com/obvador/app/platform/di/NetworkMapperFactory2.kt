package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.mapper.ConfigItemMapper
import com.obvador.app.platform.data.network.mapper.NetworkConfigItemMapper
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Plain mapper with no dependencies; a new instance is built on every invocation of this factory.
 */
private class NetworkMapperFactory2 : Function2<Scope, org.koin.core.parameter.a, ConfigItemMapper> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): ConfigItemMapper = NetworkConfigItemMapper()
}

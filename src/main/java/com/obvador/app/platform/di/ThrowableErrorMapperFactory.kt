/*
 * Provides the data.network NetworkErrorMapper as the ErrorMapper, handing it a deserializer taken
 * from the scope.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.data.network.NetworkErrorMapper
import org.koin.core.scope.Scope

internal object ThrowableErrorMapperFactory : Function2<Scope, ParametersHolder, ErrorMapper> {
    /**
     * This NetworkErrorMapper is distinct from the networkv2 one built in
     * NetworkErrorMapperFactory despite the shared simple name; the imports select this one.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ErrorMapper = NetworkErrorMapper(
        deserializer = scope.get()
    )
}

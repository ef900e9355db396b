/*
 * Creates the networkv2 NetworkErrorMapper from one scope dependency and two localized messages
 * read from Resources.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import android.content.res.Resources
import com.obvador.app.platform.networkv2.NetworkErrorMapper
import com.obvador.platform.core.CoreResourceIds
import org.koin.core.scope.Scope

internal object NetworkErrorMapperFactory : Function2<Scope, ParametersHolder, NetworkErrorMapper> {
    /**
     * The network message and then the generic message are read from Resources once, here, and
     * passed in as plain strings in that order.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): NetworkErrorMapper = NetworkErrorMapper(
        scope.get(),
        scope.get<Resources>().getString(CoreResourceIds.networkErrorMessage),
        scope.get<Resources>().getString(CoreResourceIds.genericErrorMessage),
    )
}

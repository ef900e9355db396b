/*
 * Returns a new NetworkConfigItemMapper as the ConfigItemMapper, with no dependencies drawn from
 * the scope.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.mapper.ConfigItemMapper
import com.obvador.app.platform.data.network.mapper.NetworkConfigItemMapper
import org.koin.core.scope.Scope

internal object ConfigItemMapperFactory : Function2<Scope, ParametersHolder, ConfigItemMapper> {
    /**
     * Nothing is resolved from the scope, so this factory cannot fail on a missing binding.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ConfigItemMapper = NetworkConfigItemMapper()
}

/*
 * Wraps one scope-resolved dependency in RepositoryNetworkImpl and hands it out as
 * RepositoryNetwork.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.data.repository.RepositoryNetworkImpl
import org.koin.core.scope.Scope

internal object NetworkRepositoryFactory : Function2<Scope, ParametersHolder, RepositoryNetwork> {
    /**
     * The dependency's type is inferred from RepositoryNetworkImpl's first constructor parameter
     * and is resolved with no qualifier.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): RepositoryNetwork = RepositoryNetworkImpl(scope.get())
}

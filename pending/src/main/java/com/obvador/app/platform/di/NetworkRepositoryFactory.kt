package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.data.repository.RepositoryNetworkImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Builds the network repository; its one dependency is whatever binding the scope resolves for the
 * constructor's parameter type.
 */
private class NetworkRepositoryFactory : Function2<Scope, org.koin.core.parameter.a, RepositoryNetwork> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): RepositoryNetwork = RepositoryNetworkImpl(scope.get())
}

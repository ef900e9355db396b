/*
 * Creates the ConnectionStatusProvider as a RepositoryConnectionStatus over DeviceRepository. The
 * unqualified binding is a single, so this runs once for it, while the Platform-qualified factory
 * binding runs it on every lookup and yields separate instances.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider
import com.obvador.app.platform.domain.interactor.connection.RepositoryConnectionStatus
import com.obvador.app.platform.domain.repository.DeviceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConnectionInteractorProvider : Function2<Scope, ParametersHolder, ConnectionStatusProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectionStatusProvider {
        return RepositoryConnectionStatus(scope.get<DeviceRepository>())
    }

    companion object {
        val instance = ConnectionInteractorProvider()
    }
}

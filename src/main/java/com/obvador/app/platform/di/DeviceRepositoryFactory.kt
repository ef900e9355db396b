/*
 * Builds the DeviceRepository as a ConnectionInfoRepository around whatever ConnectivitySource the
 * scope resolves, such as the NetworkConnectivityRepository made by
 * NetworkDeviceRepositoryFactory.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.device.ConnectivitySource
import com.obvador.app.platform.data.repository.ConnectionInfoRepository
import com.obvador.app.platform.domain.repository.DeviceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object DeviceRepositoryFactory : Function2<Scope, ParametersHolder, DeviceRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceRepository =
        ConnectionInfoRepository(scope.get<ConnectivitySource>())
}

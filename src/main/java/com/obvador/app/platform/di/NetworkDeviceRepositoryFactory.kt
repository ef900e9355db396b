/*
 * Builds the ConnectivitySource as a NetworkConnectivityRepository fed by the raw connectivity
 * source and by the mapper between reactive-network Connectivity and the domain ConnectionInfo.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.device.ConnectivitySource
import com.obvador.app.platform.data.network.device.NetworkConnectivityRepository
import com.obvador.app.platform.data.network.device.RawConnectivitySource
import com.obvador.app.platform.domain.models.ConnectionInfo
import com.obvador.app.platform.mapper.Mapper
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object NetworkDeviceRepositoryFactory : Function2<Scope, ParametersHolder, ConnectivitySource> {
    /**
     * The mapper is resolved under networkConnectionMapperName, and because Koin erases generic
     * arguments, that name rather than the Mapper type picks this mapper over the other Mapper
     * definitions.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivitySource =
        NetworkConnectivityRepository(
            scope.get<RawConnectivitySource>(),
            scope.get<Mapper<ConnectionInfo, Connectivity>>(named(networkConnectionMapperName))
        )
}

/*
 * Supplies the mapper between reactive-network Connectivity and the domain ConnectionInfo as a
 * ConnectivityNetworkMapper with no dependencies, which NetworkDeviceRepositoryFactory requests
 * under networkConnectionMapperName.
 */
package com.obvador.app.platform.di

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.obvador.app.platform.data.network.mapper.ConnectivityNetworkMapper
import com.obvador.app.platform.domain.models.ConnectionInfo
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object ReactiveNetworkMapperFactory : Function2<Scope, ParametersHolder, Mapper<ConnectionInfo, Connectivity>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<ConnectionInfo, Connectivity> = ConnectivityNetworkMapper()
}

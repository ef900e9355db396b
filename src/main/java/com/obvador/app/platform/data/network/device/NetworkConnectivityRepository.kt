/*
 * Turns the raw connectivity stream into domain ConnectionInfo values. Library Connectivity events
 * from the raw source are moved to the IO scheduler, and the mapper converts each one, so callers
 * never see the library type.
 */
package com.obvador.app.platform.data.network.device

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.obvador.app.platform.domain.models.ConnectionInfo
import com.obvador.app.platform.mapper.Mapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Maps the raw connectivity events of a [RawConnectivitySource] into [ConnectionInfo].
 */
class NetworkConnectivityRepository(
    private val networkConnectivityObserver: RawConnectivitySource,
    private val networkToDomainConnectionInfoMapper: Mapper<ConnectionInfo, Connectivity>
) : ConnectivitySource {

    override fun getConnectionInfo(): Observable<ConnectionInfo> {
        // Because observeOn comes first, the mapping runs on an IO thread rather than on the
        // thread where the raw source emits.
        return networkConnectivityObserver
            .observeRawConnectivity()
            .observeOn(Schedulers.io())
            .map { networkToDomainConnectionInfoMapper.map(it) }
    }
}

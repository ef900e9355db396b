package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.device.ConnectivitySource
import com.obvador.app.platform.domain.models.ConnectionInfo
import io.reactivex.Observable

/**
 * Implementation of [DeviceRepository] that uses [ConnectivitySource] as
 * [ConnectionInfo] provider.
 *
 * @property connectionInfoService [ConnectivitySource] used to observe the [ConnectionInfo] changes.
 *
 */
public class ConnectionInfoRepository(private val connectionInfoService: ConnectivitySource)
    : com.obvador.app.platform.domain.repository.DeviceRepository {

    /**
     * Passes the source stream through unchanged; threading and repeat behaviour come from the
     * connectivity source.
     */
    override fun getConnectionInfo(): Observable<ConnectionInfo> {
        return connectionInfoService.getConnectionInfo()
    }
}

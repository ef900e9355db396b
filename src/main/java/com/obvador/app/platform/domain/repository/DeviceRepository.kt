package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.ConnectionInfo
import io.reactivex.Observable

/**
 * State of the device, such as its network connection.
 */
interface DeviceRepository {

    fun getConnectionInfo(): Observable<ConnectionInfo>
}

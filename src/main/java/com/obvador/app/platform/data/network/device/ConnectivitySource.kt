package com.obvador.app.platform.data.network.device

import com.obvador.app.platform.domain.models.ConnectionInfo
import io.reactivex.Observable

/**
 * Provides the device connectivity as an [Observable] of [ConnectionInfo].
 */
interface ConnectivitySource {

    /**
     * Emits a new value on each change for as long as it is subscribed.
     */
    fun getConnectionInfo(): Observable<ConnectionInfo>
}

package com.obvador.app.platform.domain.interactor.connection

import io.reactivex.Observable

/**
 * Interface for the connection status
 */
interface ConnectionStatusProvider {
    /**
     * Emits the device's connected flag for each connection update.
     */
    fun observeConnectionStatus(): Observable<Boolean>
}

/*
 * Exposes connectivity as a Boolean stream by mapping each connection info emitted by
 * DeviceRepository to its connected flag.
 */
package com.obvador.app.platform.domain.interactor.connection

import com.obvador.app.platform.domain.repository.DeviceRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Getter for the connection status
 */
class RepositoryConnectionStatus @Inject constructor(
    private val connectionInfoRepository: DeviceRepository
) : ConnectionStatusProvider {

    /**
     * Emission timing and threading follow the repository's observable unchanged.
     */
    override fun observeConnectionStatus(): Observable<Boolean> =
        connectionInfoRepository.getConnectionInfo().map { it.connected }
}

package com.obvador.app.platform.data.network.mapper

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.obvador.app.platform.domain.models.ConnectionInfo
import com.obvador.app.platform.mapper.Mapper

/**
 * Converts a reactive-network connectivity snapshot into the app's own connection model.
 */
class ConnectivityNetworkMapper : Mapper<ConnectionInfo, Connectivity> {

    override fun map(origin: Connectivity): ConnectionInfo {
        // Only the single value from available() is carried over; every other part of the connectivity
        // snapshot is dropped.
        return ConnectionInfo(origin.available())
    }
}

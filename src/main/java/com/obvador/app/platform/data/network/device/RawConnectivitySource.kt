package com.obvador.app.platform.data.network.device

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.Observable

/**
 * Provides the raw [Connectivity] events of the ReactiveNetwork library.
 */
interface RawConnectivitySource {

    /**
     * Exposes the library type directly, so the mapping to domain models happens in callers.
     */
    fun observeRawConnectivity(): Observable<Connectivity>
}

/*
 * Streams device connectivity changes from the ReactiveNetwork library, using the application
 * context.
 */
package com.obvador.app.platform.data.network.device

import android.annotation.SuppressLint
import android.content.Context
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.Observable

/**
 * [RawConnectivitySource] backed by the ReactiveNetwork library.
 */
class NetworkConnectivityObserver(
    private val applicationContext: Context
) : RawConnectivitySource {

    /**
     * The annotation silences lint's missing-permission warning on this call, because the library
     * needs the network-state permission at run time.
     */
    @SuppressLint("MissingPermission")
    override fun observeRawConnectivity(): Observable<Connectivity> {
        return ReactiveNetwork.observeNetworkConnectivity(applicationContext)
    }
}

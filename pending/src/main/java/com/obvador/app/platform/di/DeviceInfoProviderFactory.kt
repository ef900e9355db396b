package com.obvador.app.platform.di

import com.obvador.app.platform.data.network.device.NetworkConnectivityObserver
import com.obvador.app.platform.data.network.device.RawConnectivitySource
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Needs the Android context registered with Koin; resolution fails if androidContext was never
 * provided at startup.
 */
private class DeviceInfoProviderFactory : Function2<Scope, org.koin.core.parameter.a, RawConnectivitySource> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): RawConnectivitySource = NetworkConnectivityObserver(
        context = scope.androidContext()
    )
}

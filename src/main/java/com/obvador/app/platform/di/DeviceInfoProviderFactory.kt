/*
 * Builds the RawConnectivitySource as a NetworkConnectivityObserver tied to the Android context
 * Koin was started with.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.device.NetworkConnectivityObserver
import com.obvador.app.platform.data.network.device.RawConnectivitySource
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

internal object DeviceInfoProviderFactory : Function2<Scope, ParametersHolder, RawConnectivitySource> {
    /**
     * androidContext() reads the context registered at Koin startup and throws if none was given,
     * so this needs an Android-started Koin application.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): RawConnectivitySource = NetworkConnectivityObserver(
        applicationContext = scope.androidContext()
    )
}

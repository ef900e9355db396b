/*
 * Koin factory that creates the location permission handler from the Android context held by Koin.
 * It needs no activity parameter, and androidContext() throws if Koin has no context.
 */
package com.obvador.app.platform.di

import com.obvador.platform.core.permissions.LocationPermissionHandler
import com.obvador.platform.core.permissions.PoqRequestLocationPermission
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationPermissionFactory : Function2<Scope, ParametersHolder, LocationPermissionHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocationPermissionHandler =
        PoqRequestLocationPermission(scope.androidContext())
}

/*
 * Returns a new NetworkProfileFactoryImpl on every resolution, since both registrations in
 * ModuleDefinitions are factories and the instance needs no scope dependencies.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.concretefactory.NetworkProfileFactoryImpl
import com.obvador.app.platform.data.network.factory.NetworkProfileFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an implementation of the [NetworkProfileFactory]
 */
object NetworkFactoryProvider : (Scope, ParametersHolder) -> NetworkProfileFactory {
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkProfileFactory {
        return NetworkProfileFactoryImpl()
    }
}

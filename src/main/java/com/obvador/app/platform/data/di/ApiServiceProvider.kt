/*
 * Assembles the account API service from six dependencies resolved out of the Koin scope, one of
 * them selected by qualifier rather than by type alone.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.apiservice.AccountApiService
import com.obvador.app.platform.data.network.apiservice.AccountApiServiceImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Exposes an implementation of the [AccountApiService]
 */
object ApiServiceProvider : (Scope, ParametersHolder) -> AccountApiService {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountApiService {
        // Koin matches on the erased class plus qualifier, so the two Mapper registrations differ
        // only by qualifier, and the fourth argument gets the Profile-to-NetworkProfile mapper
        // registered under PoqProfileNetworkMapperName.
        return AccountApiServiceImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named(PoqProfileNetworkMapperName)),
            scope.get(),
            scope.get()
        )
    }
}

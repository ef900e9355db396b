/*
 * Builds the account API client by asking the Retrofit instance resolved from the scope to create
 * a proxy implementing the AccountApi interface.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.api.account.apis.AccountApi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object AccountApiProvider : (Scope, ParametersHolder) -> AccountApi {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountApi {
        // The unqualified binding is a single, so this proxy is built once and reused, while the
        // "Platform" qualified factory creates a new proxy per lookup.
        return scope.get<Retrofit>().create(AccountApi::class.java)
    }
}

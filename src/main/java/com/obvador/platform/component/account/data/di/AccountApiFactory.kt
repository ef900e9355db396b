/*
 * Builds the AccountApi binding for Koin by asking the scope's Retrofit instance to generate the
 * interface implementation, ignoring the parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.api.AccountApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AccountApiFactory : (Scope, ParametersHolder) -> AccountApi {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountApi {
        // A Retrofit definition must be resolvable from this scope; otherwise scope.get throws.
        return scope.get<Retrofit>().create(AccountApi::class.java)
    }
}

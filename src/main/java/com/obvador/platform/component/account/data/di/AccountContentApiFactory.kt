/*
 * Creates the account content HTTP interface from the Retrofit instance registered in the scope;
 * the parameters are unused.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.api.AccountContentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Provides [AccountContentApi] instances
 *
 */
object AccountContentApiFactory : (Scope, ParametersHolder) -> AccountContentApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountContentApi {
        // Retrofit builds a proxy from the interface's annotations, so a Retrofit definition must
        // be resolvable in this scope.
        return scope.get<Retrofit>().create(AccountContentApi::class.java)
    }
}

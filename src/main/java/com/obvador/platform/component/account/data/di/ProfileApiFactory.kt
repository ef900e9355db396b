/*
 * Creates the profile HTTP interface from the Retrofit instance registered in the scope, without
 * using the parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.api.ProfileApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Provides [ProfileApi] instances
 *
 */
object ProfileApiFactory : (Scope, ParametersHolder) -> ProfileApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileApi {
        // This needs a resolvable Retrofit definition, whose proxy is built from the interface's
        // annotations.
        return scope.get<Retrofit>().create(ProfileApi::class.java)
    }
}

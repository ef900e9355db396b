/*
 * Constructs the profile API service from two dependencies resolved by type in the scope, with no
 * named qualifiers and no use of the parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.apiservice.ProfileApiService
import com.obvador.platform.component.account.data.datasource.network.apiservice.ProfileApiServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [ProfileApiService] implementation
 *
 */
object ProfileApiServiceFactory : (Scope, ParametersHolder) -> ProfileApiService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileApiService {
        // Both lookups infer their types from the constructor, so each needs an unqualified
        // definition of the matching type in the scope.
        return ProfileApiServiceImpl(
            scope.get(),
            scope.get()
        )
    }
}

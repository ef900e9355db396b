/*
 * Koin factory that builds the account API service each time it is invoked, pulling its three
 * collaborators from the given scope and ignoring the parameters holder.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountApiService
import com.obvador.platform.component.account.data.datasource.network.apiservice.AccountApiServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides [AccountApiServiceImpl] implementation
 *
 */
object AccountApiServiceFactory : (Scope, ParametersHolder) -> AccountApiService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountApiService {
        // The first two arguments are resolved by type alone, while the third is looked up under a
        // named qualifier, so a definition with exactly that name must exist in the scope or
        // resolution fails when this factory runs.
        return AccountApiServiceImpl(
            scope.get(),
            scope.get(),
            scope.get(named("networkResultToPoqResultLoginMapperName"))
        )
    }
}

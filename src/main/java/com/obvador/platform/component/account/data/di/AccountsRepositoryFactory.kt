/*
 * Binds AccountsRepository to a new AccountContentRepositoryImpl, resolving three dependencies by
 * type and one result mapper by name from the scope.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.repository.AccountContentRepositoryImpl
import com.obvador.platform.component.account.domain.repository.AccountsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AccountsRepositoryFactory : (Scope, ParametersHolder) -> AccountsRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountsRepository {
        // Positional: only the second argument uses a named qualifier; the other three resolve by
        // the constructor's declared types.
        return AccountContentRepositoryImpl(
            scope.get(),
            scope.get(qualifier = named("networkToDomainAccountContentListPoqResultMapperName")),
            scope.get(),
            scope.get(),
        )
    }
}

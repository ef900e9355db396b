/*
 * Assembles the account repository that the domain layer sees as UserAccountRepository, drawing
 * all of its collaborators from nine scope lookups and ignoring the parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.repository.AccountRepositoryImpl
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides [AccountRepositoryImpl] implementation
 *
 */
object AccountContentRepositoryFactory : (Scope, ParametersHolder) -> UserAccountRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAccountRepository {
        // Arguments are positional: five lookups are resolved by type and four use named
        // qualifiers, so reordering them or changing a qualifier string changes which definition
        // is injected or makes resolution fail.
        return AccountRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named("domainToNetworkCredentialsMapperName")),
            scope.get(named("domainToNetworkRefreshTokenRequestMapper")),
            scope.get(),
            scope.get(named("domainToNetworkMigrateUserMapperMapperName")),
            scope.get(named("networkToDomainCookieMapperListPoqResultName"))
        )
    }
}

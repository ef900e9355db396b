/*
 * Defers resolution of the account repository behind a Lazy, so the repository is only built when
 * first requested.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.domain.repository.AccountRepository

import dagger.Lazy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Exposes the [AccountRepository] instance as a Dagger Lazy Injection instance.
 */
object RepositoryProvider : (Scope, ParametersHolder) -> Lazy<AccountRepository> {

    private fun resolveRepository(scope: Scope) = scope.get<AccountRepository>()

    override fun invoke(scope: Scope, params: ParametersHolder): Lazy<AccountRepository> {
        // Nothing is cached, and with the unqualified factory in ModuleDefinitions each get()
        // returns a different repository instance.
        return Lazy { resolveRepository(scope) }
    }
}

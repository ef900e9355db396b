/*
 * Constructs the concrete account repository from five dependencies, each resolved by its
 * constructor parameter type.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.repository.PoqAccountRepository
import com.obvador.app.platform.domain.repository.AccountRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns an implementation of the [AccountRepository]
 */
object RepositoryImplProvider : (Scope, ParametersHolder) -> AccountRepository {

    override fun invoke(scope: Scope, params: ParametersHolder): AccountRepository {
        // Registered only as factories, so each lookup, including every get() on
        // RepositoryProvider's Lazy, builds a new PoqAccountRepository.
        return PoqAccountRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

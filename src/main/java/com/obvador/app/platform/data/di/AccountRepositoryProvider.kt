/*
 * Constructs the account config repository around one dependency that Koin resolves by the
 * constructor's parameter type; the unqualified registration is a single.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.repository.PoqAccountConfigRepository
import com.obvador.app.platform.domain.repository.AccountConfigRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountRepositoryProvider : (Scope, ParametersHolder) -> AccountConfigRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountConfigRepository {
        // Parameters are ignored, and a missing binding for the constructor's type fails at
        // resolution.
        return PoqAccountConfigRepository(scope.get())
    }
}

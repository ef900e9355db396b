/*
 * Wraps lookup of the session initializer in a Lazy so the dependency is resolved on demand
 * instead of at injection time.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.domain.interactor.authentication.UserSessionInitializer

import dagger.Lazy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Exposes the [UserSessionInitializer] instance as a Dagger Lazy Injection instance.
 */
object AuthInteractorProvider : (Scope, ParametersHolder) -> Lazy<UserSessionInitializer> {

    private fun resolveAuthInteractor(scope: Scope) = scope.get<UserSessionInitializer>()

    override fun invoke(scope: Scope, params: ParametersHolder): Lazy<UserSessionInitializer> {
        // The lambda holds no cache: each get() calls the scope again, so whether callers see one
        // instance depends on how UserSessionInitializer is registered.
        return Lazy { resolveAuthInteractor(scope) }
    }
}

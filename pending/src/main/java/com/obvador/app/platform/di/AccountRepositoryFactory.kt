package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.UiConfigRepositoryImpl
import com.obvador.app.platform.domain.repository.CartRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Declared as a CartRepository but built from UiConfigRepositoryImpl, which only needs
 * UiConfigStorage.
 */
private class AccountRepositoryFactory : Function2<Scope, org.koin.core.parameter.a, CartRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): CartRepository = UiConfigRepositoryImpl(
        uiConfigStorage = scope.get()
    )
}

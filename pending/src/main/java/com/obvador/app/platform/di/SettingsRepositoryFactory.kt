package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.CountryConfigRepositoryImpl
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Both constructor arguments are resolved by type from the scope; a missing binding fails
 * resolution.
 */
private class SettingsRepositoryFactory : Function2<Scope, org.koin.core.parameter.a, CountryConfigRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): CountryConfigRepository = CountryConfigRepositoryImpl(
        preferences = scope.get(),
        storageContract = scope.get()
    )
}

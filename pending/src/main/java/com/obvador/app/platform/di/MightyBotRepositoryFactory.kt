package com.obvador.app.platform.di

import com.obvador.app.platform.data.repository.MightyBotRepositoryImpl
import com.obvador.app.platform.domain.repository.MightyBotRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * All five dependencies are resolved by type, so each must have exactly one unqualified binding in
 * scope.
 */
private class MightyBotRepositoryFactory : Function2<Scope, org.koin.core.parameter.a, MightyBotRepository> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): MightyBotRepository = MightyBotRepositoryImpl(
        mightyBotApi = scope.get(),
        appConfig = scope.get(),
        configItemMapper = scope.get(),
        headersProvider = scope.get(),
        mapper = scope.get(),
    )
}

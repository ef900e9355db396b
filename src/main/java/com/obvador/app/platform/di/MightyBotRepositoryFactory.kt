/*
 * Assembles MightyBotRepositoryImpl from five scope lookups and exposes it as MightyBotRepository.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.repository.MightyBotRepositoryImpl
import com.obvador.app.platform.domain.repository.MightyBotRepository
import org.koin.core.scope.Scope

internal object MightyBotRepositoryFactory : Function2<Scope, ParametersHolder, MightyBotRepository> {
    /**
     * Each argument's type is inferred from the constructor parameter in that position, so
     * reordering or retyping those parameters changes which bindings are fetched.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): MightyBotRepository = MightyBotRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}

/*
 * Supplies AppEventChecker as an AppEventCheckerInteractor over the scope's AppEventRepository; it
 * reads nothing from the parameters, and since it is registered only as a factory each resolution
 * constructs a fresh checker.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.appevent.AppEventChecker
import com.obvador.app.platform.domain.interactor.appevent.AppEventCheckerInteractor
import com.obvador.app.platform.domain.repository.AppEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppEventInteractorProvider : Function2<Scope, ParametersHolder, AppEventChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppEventChecker {
        return AppEventCheckerInteractor(scope.get<AppEventRepository>())
    }

    companion object {
        val instance = AppEventInteractorProvider()
    }
}

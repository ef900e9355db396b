/*
 * Builds an AppEventClearerInteractor for each AppEventClearer lookup, wiring in the
 * AppEventRepository from the calling scope; both AppEventClearer registrations in
 * PlatformModuleDefinition are factories, so every lookup yields a new interactor.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.appevent.AppEventClearer
import com.obvador.app.platform.domain.interactor.appevent.AppEventClearerInteractor
import com.obvador.app.platform.domain.repository.AppEventRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppEventDispatcherProvider : Function2<Scope, ParametersHolder, AppEventClearer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppEventClearer {
        return AppEventClearerInteractor(scope.get<AppEventRepository>())
    }

    companion object {
        val instance = AppEventDispatcherProvider()
    }
}

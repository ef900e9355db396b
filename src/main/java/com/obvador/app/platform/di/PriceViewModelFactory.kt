/*
 * Koin factory that builds the price view model from the CurrentCountryConfigProvider resolved in
 * the calling scope. It takes no parameters, and a missing provider definition fails only when
 * this factory runs.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.core.presentation.viewmodel.price.PriceViewModel
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PriceViewModelFactory : Function2<Scope, ParametersHolder, PriceViewModelContract> {
    override fun invoke(scope: Scope, params: ParametersHolder): PriceViewModelContract =
        PriceViewModel(scope.get<CurrentCountryConfigProvider>())
}

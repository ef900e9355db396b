/*
 * Supplies CalculatePrice as a freshly constructed CalculatePriceInteractor with no dependencies,
 * ignoring scope and parameters; both registrations are factories, so no calculator is shared
 * between callers.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.prices.CalculatePrice
import com.obvador.app.platform.domain.interactor.prices.CalculatePriceInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PricesInteractorProvider : Function2<Scope, ParametersHolder, CalculatePrice> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CalculatePrice {
        return CalculatePriceInteractor()
    }

    companion object {
        val instance = PricesInteractorProvider()
    }
}

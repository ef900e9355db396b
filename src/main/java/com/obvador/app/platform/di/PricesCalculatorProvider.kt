/*
 * Returns a new PricesIdenticalChecker for each ArePricesIdentical lookup, taking nothing from the
 * scope or parameters; the one shared provider instance serves both factory registrations.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.interactor.prices.ArePricesIdentical
import com.obvador.app.platform.domain.interactor.prices.PricesIdenticalChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PricesCalculatorProvider : Function2<Scope, ParametersHolder, ArePricesIdentical> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ArePricesIdentical {
        return PricesIdenticalChecker()
    }

    companion object {
        val instance = PricesCalculatorProvider()
    }
}

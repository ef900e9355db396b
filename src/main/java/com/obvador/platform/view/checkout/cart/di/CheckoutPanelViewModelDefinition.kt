package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModel2
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition binding the checkout panel contract to CheckoutCartViewModel2, with both
 * dependencies taken from the scope.
 */
internal object CheckoutPanelViewModelDefinition : (Scope, ParametersHolder) -> CheckoutPanelViewModel {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CheckoutPanelViewModel {
        return CheckoutCartViewModel2(
            getUser = scope.get(),
            totalPriceViewModel = scope.get()
        )
    }
}

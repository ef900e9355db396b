package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModelImpl
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutPanelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition binding the checkout panel contract to CheckoutPanelViewModelImpl, with both
 * dependencies taken from the scope.
 */
internal object CheckoutPanelViewModelDefinition : (Scope, ParametersHolder) -> CheckoutPanelViewModel {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CheckoutPanelViewModel {
        return CheckoutPanelViewModelImpl(
            getUser = scope.get(),
            totalPriceViewModel = scope.get()
        )
    }
}

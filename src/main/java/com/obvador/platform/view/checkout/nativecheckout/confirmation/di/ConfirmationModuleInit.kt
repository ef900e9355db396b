/*
 * Registers the order confirmation view model in a Koin module twice, once unqualified and once
 * under a name built from the interface's class name, both through the same definition object.
 * Each binding is a factory, so every lookup builds a new OrderConfirmationViewModelImpl.
 */
package com.obvador.platform.view.checkout.nativecheckout.confirmation.di

import com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel.OrderConfirmationViewModel
import com.obvador.platform.view.checkout.nativecheckout.confirmation.viewmodel.OrderConfirmationViewModelImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ConfirmationModuleInit {

    /**
     * Defines viewModels
     *
     * @param module Module for koin
     */
    fun defineViewModels(module: Module) {

        with(module) {

            // ViewModel OrderConfirmation Default
            factory {
                ConfirmationViewModelDefinition(this, it)
            }

            factory(named("Platform${OrderConfirmationViewModel::class.java.name}")) {
                ConfirmationViewModelDefinition(this, it)
            }
        }
    }

    /**
     * Ignores the scope and parameters it receives. Its declared return type makes each factory
     * bind the interface rather than the implementation.
     */
    internal object ConfirmationViewModelDefinition : (Scope, ParametersHolder) -> OrderConfirmationViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): OrderConfirmationViewModel =
                OrderConfirmationViewModelImpl()
    }
}

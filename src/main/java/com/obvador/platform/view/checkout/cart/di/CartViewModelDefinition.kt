/*
 * Koin factory function that constructs CartViewModel from fifteen constructor arguments, all of
 * them resolved from the scope.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.viewmodel.CartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CartViewModelDefinition : (Scope, ParametersHolder) -> CartViewModel {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CartViewModel {
        // The arguments are positional: fourteen are resolved by type alone and only the eighth
        // uses the domainToUiCartItemMapperName qualifier, so reordering the constructor means
        // updating this list.
        return CartViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named("domainToUiCartItemMapperName")),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}

/*
 * Koin factory function that creates a new CartStoreImpl for the CartStore type each time it runs;
 * whether one instance is shared depends on how Koin registers it.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.store.CartStore
import com.obvador.platform.view.checkout.cart.store.CartStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartStoreDefinition : (Scope, ParametersHolder) -> CartStore {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CartStore {
        return CartStoreImpl()
    }
}

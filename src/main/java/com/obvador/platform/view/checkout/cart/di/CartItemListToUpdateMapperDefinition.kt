/*
 * Koin factory function that builds CartItemListToUpdateMapper and exposes it as a
 * CartItemListMapper; its per-item mapper is resolved from the scope by type alone, with no
 * qualifier.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.mapper.CartItemListMapper
import com.obvador.platform.view.checkout.cart.mapper.CartItemListToUpdateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartItemListToUpdateMapperDefinition : (Scope, ParametersHolder) -> CartItemListMapper {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CartItemListMapper {
        return CartItemListToUpdateMapper(
            cartItemToUpdateCartItemMapper = scope.get()
        )
    }
}

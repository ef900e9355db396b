/*
 * Koin factory function that builds CartItemListUpdateMapper as the CartChangeMapper; its
 * list-level mapper is resolved from the scope by type only, so it depends on the unqualified
 * definition of that type.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.mapper.CartChangeMapper
import com.obvador.platform.view.checkout.cart.mapper.CartItemListUpdateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartItemListUpdateMapperDefinition : (Scope, ParametersHolder) -> CartChangeMapper {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CartChangeMapper {
        return CartItemListUpdateMapper(
            cartItemListToUpdateCartItemListMapper = scope.get()
        )
    }
}

/*
 * Koin factory function that ignores its scope and parameters and returns a new
 * DefaultCartItemToWishlistMapper as the CartItemToWishlistMapper on every invocation.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.mapper.CartItemToWishlistMapper
import com.obvador.platform.view.checkout.cart.mapper.DefaultCartItemToWishlistMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartItemToWishlistMapperDefinition : (Scope, ParametersHolder) -> CartItemToWishlistMapper {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CartItemToWishlistMapper =
        DefaultCartItemToWishlistMapper()
}

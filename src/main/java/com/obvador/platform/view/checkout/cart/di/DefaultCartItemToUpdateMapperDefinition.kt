/*
 * Koin factory function that creates a new DefaultCartItemToUpdateMapper for the
 * CartItemToUpdateMapper type on each invocation and ignores the scope and parameters it receives.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.mapper.CartItemToUpdateMapper
import com.obvador.platform.view.checkout.cart.mapper.DefaultCartItemToUpdateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultCartItemToUpdateMapperDefinition : (Scope, ParametersHolder) -> CartItemToUpdateMapper {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CartItemToUpdateMapper {
        return DefaultCartItemToUpdateMapper()
    }
}

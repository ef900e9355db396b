/*
 * Koin factory function that returns a new DefaultCustomDataCartItemMapper as the
 * CustomDataCartItemMapper every time it runs, without reading the scope or the parameters.
 */
package com.obvador.platform.view.checkout.cart.di

import com.obvador.platform.view.checkout.cart.mapper.CustomDataCartItemMapper
import com.obvador.platform.view.checkout.cart.mapper.DefaultCustomDataCartItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomDataCartItemMapperDefinition : (Scope, ParametersHolder) -> CustomDataCartItemMapper {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CustomDataCartItemMapper =
        DefaultCustomDataCartItemMapper()
}

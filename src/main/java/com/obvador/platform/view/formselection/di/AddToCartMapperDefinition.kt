/*
 * Koin definition that builds a new CartItemMapper on every call and exposes it only as
 * CartItemMapping, without reading the scope or the parameters.
 */
package com.obvador.platform.view.formselection.di

import com.obvador.platform.view.formselection.addtocart.mapper.CartItemMapper
import com.obvador.platform.view.formselection.addtocart.mapper.CartItemMapping
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides a [CartItemMapping] instance.
 */
internal object AddToCartMapperDefinition : (Scope, ParametersHolder) -> CartItemMapping {
    override fun invoke(scope: Scope, params: ParametersHolder): CartItemMapping {
        return CartItemMapper()
    }
}

/*
 * Koin definition that builds the cart list adapter. It reads a Context from the caller's
 * parameters and resolves a CartItemViewHolderFactory from the scope, passing that Context on. It
 * resolves four more constructor arguments by type from the same scope. It returns the
 * CartItemAdapter cast to BaseCartItemAdapter<Any, *>.
 */
package com.obvador.platform.view.checkout.cart.di

import android.content.Context
import com.obvador.platform.view.checkout.cart.adapter.BaseCartItemAdapter
import com.obvador.platform.view.checkout.cart.adapter.CartItemAdapter
import com.obvador.platform.view.checkout.cart.adapter.factory.CartItemViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Definition of the Adapter
 */
internal object CartAdapterDefinition :
    Function2<Scope, ParametersHolder, BaseCartItemAdapter<Any, *>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BaseCartItemAdapter<Any, *> {
        // The caller must supply a Context as the first Koin parameter, or resolution fails here.
        val context: Context = parameters.elementAt(0, Context::class)
        return CartItemAdapter(
            scope.get(
                CartItemViewHolderFactory::class,
                qualifier = null,
                parameters = { parametersOf(context) }
            ),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        ) as BaseCartItemAdapter<Any, *>
    }
}

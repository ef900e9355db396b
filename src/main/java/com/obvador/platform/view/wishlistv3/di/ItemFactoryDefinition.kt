/*
 * Koin definition that supplies a new DefaultWishlistItemViewHolderFactory whenever a
 * WishlistItemViewHolderFactory is requested.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.adapter.factory.DefaultWishlistItemViewHolderFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistItemViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ItemFactoryDefinition : Function2<Scope, ParametersHolder, WishlistItemViewHolderFactory> {

    /**
     * It takes nothing from the scope or the parameters, so it can be resolved without any values
     * from the caller.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = DefaultWishlistItemViewHolderFactory()
}

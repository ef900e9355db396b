/*
 * Koin definition that returns a new DefaultWishlistNumberOfItemsViewHolderFactory for the
 * WishlistNumberOfItemsViewHolderFactory binding.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.adapter.factory.DefaultWishlistNumberOfItemsViewHolderFactory
import com.obvador.platform.view.wishlistv3.adapter.factory.WishlistNumberOfItemsViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewHolderFactoryDefinition : Function2<Scope, ParametersHolder, WishlistNumberOfItemsViewHolderFactory> {

    /**
     * It takes no dependencies and ignores the parameters, so it does not rely on any other
     * binding in the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DefaultWishlistNumberOfItemsViewHolderFactory()
}

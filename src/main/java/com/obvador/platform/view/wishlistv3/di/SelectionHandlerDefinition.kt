/*
 * Koin definition that builds a SelectionHandlerImpl for wishlist variants, bound as
 * SelectionHandler<WishlistVariant>.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.formselection.handler.SelectionHandlerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectionHandlerDefinition : Function2<Scope, ParametersHolder, SelectionHandler<WishlistVariant>> {
    /**
     * Both constructor arguments come from the scope by inferred type; the module registers this
     * definition under wishlistSelectionHandlerName.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SelectionHandler<WishlistVariant> =
        SelectionHandlerImpl(scope.get(), scope.get())
}

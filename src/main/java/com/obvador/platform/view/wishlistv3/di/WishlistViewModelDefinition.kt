/*
 * Koin definition that assembles a WishlistViewModel from eleven scope lookups, three by qualifier
 * and the rest by inferred constructor type.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object WishlistViewModelDefinition : Function2<Scope, ParametersHolder, WishlistViewModel> {

    /**
     * The qualified arguments must match the names registered in WishlistModuleBuilder, since the
     * two Mapper types share one erased class.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = WishlistViewModel(
        scope.get(),
        scope.get(),
        scope.get(named("wishlistSelectionHandlerName")),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(named("wishlistViewModelToGetWishlistRequestMapperName")),
        scope.get(named("wishlistViewModelToDeleteWishlistRequestMapperName")),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

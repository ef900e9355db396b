package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.mapper.DomainToUiWishlistMapper
import com.obvador.platform.view.wishlistv3.mapper.PoqDomainToUiWishlistMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WishlistMapperDefinition : Function2<Scope, ParametersHolder, DomainToUiWishlistMapper> {
    /**
     * Both mapper dependencies are resolved by type alone from the calling scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        PoqDomainToUiWishlistMapper(
            scope.get(),
            scope.get()
        )
}

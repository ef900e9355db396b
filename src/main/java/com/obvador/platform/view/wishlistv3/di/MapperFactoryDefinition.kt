/*
 * Koin definition that creates a PoqDomainToUiWishlistItemMapper, the implementation bound to
 * DomainToUiWishlistItemMapper.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.mapper.DomainToUiWishlistItemMapper
import com.obvador.platform.view.wishlistv3.mapper.PoqDomainToUiWishlistItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapperFactoryDefinition : Function2<Scope, ParametersHolder, DomainToUiWishlistItemMapper> {

    /**
     * Its three constructor arguments are looked up in the scope by their inferred types, and no
     * qualifiers are used.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = PoqDomainToUiWishlistItemMapper(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

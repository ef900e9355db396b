/*
 * Binds ListingToWishlistItemMapper to a new ListingToWishlistDtoMapper as a Koin definition,
 * ignoring the scope and the parameters.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.mapper.ListingToWishlistDtoMapper
import com.obvador.platform.view.product.list.mapper.ListingToWishlistItemMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ListingToWishlistItemMapperFactory : Lambda<ListingToWishlistItemMapper>(2),
  Function2<Scope, ParametersHolder, ListingToWishlistItemMapper> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): ListingToWishlistItemMapper {
    // The mapper needs no collaborators, so nothing else has to be registered for it.
    return ListingToWishlistDtoMapper()
  }
}

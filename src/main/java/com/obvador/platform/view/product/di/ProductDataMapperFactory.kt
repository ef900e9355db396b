/*
 * Exposes PoqDomainToProductListItemMapper as the PagedListingMapper Koin definition, passing it
 * two collaborators resolved by type from the scope.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.mapper.PagedListingMapper
import com.obvador.platform.view.product.list.mapper.PoqDomainToProductListItemMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductDataMapperFactory : Lambda<PagedListingMapper>(2),
  Function2<Scope, ParametersHolder, PagedListingMapper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PagedListingMapper {
    // Both arguments are inferred from the constructor's parameter types, so those types must be
    // registered without a qualifier.
    return PoqDomainToProductListItemMapper(
      scope.get(),
      scope.get()
    )
  }
}

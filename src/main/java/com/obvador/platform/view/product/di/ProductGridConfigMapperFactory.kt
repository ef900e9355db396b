/*
 * Builds the ListingToProductDetailMapper behind UiListingToProductDetailMapper as a Koin
 * definition, configured with the showFormPicker flag from the default product list settings.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.ProductListSettingsFactory
import com.obvador.platform.view.product.list.mapper.ListingToProductDetailMapper
import com.obvador.platform.view.product.list.mapper.UiListingToProductDetailMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductGridConfigMapperFactory : Lambda<UiListingToProductDetailMapper>(2),
  Function2<Scope, ParametersHolder, UiListingToProductDetailMapper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UiListingToProductDetailMapper {
    // The flag comes from defaultSettingsFactory() on each call, not from the scope or the
    // parameters.
    return ListingToProductDetailMapper(
      showFormPicker = ProductListSettingsFactory.defaultSettingsFactory().showFormPicker
    )
  }
}

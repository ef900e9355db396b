/*
 * Binds ListingViewHolderFactory to a new DefaultListingViewHolderFactory as a Koin definition,
 * ignoring the scope and the parameters.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.adapter.factory.DefaultListingViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.ListingViewHolderFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductAdapterItemFactory : Lambda<ListingViewHolderFactory>(2),
  Function2<Scope, ParametersHolder, ListingViewHolderFactory> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): ListingViewHolderFactory {
    // No lookups happen here, so this can be resolved without any other product-list definitions.
    return DefaultListingViewHolderFactory()
  }
}

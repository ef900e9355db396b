/*
 * Builds a DefaultProductListAdapterFactory from three collaborators resolved by type from the
 * scope, and exposes it as the ProductListAdapterFactory Koin definition.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.adapter.factory.DefaultProductListAdapterFactory
import com.obvador.platform.view.product.list.adapter.factory.ProductListAdapterFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductAdapterFactoryProvider : Lambda<ProductListAdapterFactory>(2),
  Function2<Scope, ParametersHolder, ProductListAdapterFactory> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): ProductListAdapterFactory {
    // Each get infers its type from the matching constructor parameter, so each of those types
    // needs an unqualified definition in the scope.
    return DefaultProductListAdapterFactory(
      scope.get(),
      scope.get(),
      scope.get()
    )
  }
}

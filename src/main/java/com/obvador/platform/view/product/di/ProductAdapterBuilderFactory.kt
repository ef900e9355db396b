/*
 * Binds CustomViewHolderFactory to a new InflatingCustomViewHolderFactory as a Koin definition,
 * using neither the scope nor the parameters.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.adapter.factory.CustomViewHolderFactory
import com.obvador.platform.view.product.list.adapter.factory.InflatingCustomViewHolderFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductAdapterBuilderFactory : Lambda<CustomViewHolderFactory>(2),
  Function2<Scope, ParametersHolder, CustomViewHolderFactory> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): CustomViewHolderFactory {
    // The factory is built with no collaborators, so this definition depends on nothing else in
    // the scope.
    return InflatingCustomViewHolderFactory()
  }
}

/*
 * Supplies the item view-holder factory for filter lists as a Koin definition, ignoring both the
 * scope and the parameters and building a new DefaultItemViewHolderFactory each time it is
 * invoked.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.adapter.factory.DefaultItemViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.ItemViewHolderFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterAdapterItemFactory : Lambda<ItemViewHolderFactory>(2),
  Function2<Scope, ParametersHolder, ItemViewHolderFactory> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): ItemViewHolderFactory {
    return DefaultItemViewHolderFactory()
  }
}

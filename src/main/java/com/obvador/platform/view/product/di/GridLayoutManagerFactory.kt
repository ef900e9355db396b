/*
 * Builds the product list's GridLayoutManager as a Koin definition, from a caller-supplied Context
 * and the span count of the default settings.
 */
package com.obvador.platform.view.product.di

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.obvador.platform.view.product.list.ProductListSettingsFactory
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GridLayoutManagerFactory : Lambda<GridLayoutManager>(2),
  Function2<Scope, ParametersHolder, GridLayoutManager> {

  override fun invoke(scope: Scope, params: ParametersHolder): GridLayoutManager {
    // The caller must pass a Context as the first parameter; otherwise Koin fails while reading
    // it.
    val (context: Context) = params
    return GridLayoutManager(
      context,
      ProductListSettingsFactory.defaultSettingsFactory().productListSpanCount
    )
  }
}

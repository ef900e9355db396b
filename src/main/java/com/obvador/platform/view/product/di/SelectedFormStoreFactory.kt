/*
 * Binds SelectedFormStore to a new SelectedFormStoreImpl as a Koin definition, ignoring the scope
 * and the parameters.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.viewmodel.SelectedFormStore
import com.obvador.platform.view.product.list.viewmodel.SelectedFormStoreImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SelectedFormStoreFactory : Lambda<SelectedFormStore>(2),
  Function2<Scope, ParametersHolder, SelectedFormStore> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): SelectedFormStore {
    // Each invocation yields a separate store, so callers share one store only if the definition
    // is registered to keep a single instance.
    return SelectedFormStoreImpl()
  }
}

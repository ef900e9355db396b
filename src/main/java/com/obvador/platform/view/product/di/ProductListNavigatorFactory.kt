/*
 * Binds FormSelectionNavigator to a new FormSelectionNavigatorImpl as a Koin definition, using
 * neither the scope nor the parameters.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.navigator.FormSelectionNavigator
import com.obvador.platform.view.product.list.navigator.FormSelectionNavigatorImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductListNavigatorFactory : Lambda<FormSelectionNavigator>(2),
  Function2<Scope, ParametersHolder, FormSelectionNavigator> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): FormSelectionNavigator {
    // Nothing is resolved from the scope, so this definition does not depend on any other
    // registration.
    return FormSelectionNavigatorImpl()
  }
}

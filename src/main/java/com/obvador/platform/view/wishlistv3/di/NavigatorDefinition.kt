/*
 * Koin definition that returns a new FormSelectionNavigatorImpl for each FormSelectionNavigator
 * request; it takes nothing from the scope or the parameters.
 */
package com.obvador.platform.view.wishlistv3.di

import com.obvador.platform.view.wishlistv3.navigator.FormSelectionNavigator
import com.obvador.platform.view.wishlistv3.navigator.FormSelectionNavigatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigatorDefinition : Function2<Scope, ParametersHolder, FormSelectionNavigator> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = FormSelectionNavigatorImpl()
}

/*
 * Supplies the NavigatorProvider as a fresh NavigatorFactory, built with no dependencies from the
 * scope and ignoring any definition parameters.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.navigation.NavigatorFactory
import com.obvador.app.platform.navigation.NavigatorProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationDefinition : Function2<Scope, ParametersHolder, NavigatorProvider> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NavigatorProvider {
        return NavigatorFactory()
    }
}

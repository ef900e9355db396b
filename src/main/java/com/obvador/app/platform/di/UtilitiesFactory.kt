/*
 * Provides a new AppUtilities instance on each invocation. It takes no dependencies and ignores
 * the parameters.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.util.AppUtilities
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UtilitiesFactory : (Scope, ParametersHolder) -> AppUtilities {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AppUtilities {
        return AppUtilities()
    }
}

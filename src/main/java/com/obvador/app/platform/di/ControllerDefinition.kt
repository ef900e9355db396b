/*
 * Builds the LogoutAction as a LogoutController whose three collaborators, for observing logout,
 * removing account details and deleting the local wishlist, are each resolved from the same Koin
 * scope by their expected types.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.controller.LogoutAction
import com.obvador.app.platform.controller.LogoutController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ControllerDefinition : Function2<Scope, ParametersHolder, LogoutAction> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LogoutAction {
        return LogoutController(
            observeLogout = scope.get(),
            removeAccountDetailsOnLogout = scope.get(),
            deleteLocalWishlist = scope.get()
        )
    }
}

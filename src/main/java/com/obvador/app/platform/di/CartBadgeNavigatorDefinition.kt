/*
 * Builds the CartBadgeNavigator by taking the Activity from the first incoming parameter,
 * forwarding it through CartBadgeActivityParams while resolving the inner navigator from the
 * scope, and wrapping that navigator in CartBadgeNavigatorAdapter.
 */
package com.obvador.app.platform.di

import android.app.Activity
import com.obvador.app.platform.navigation.CartBadgeNavigatorAdapter
import com.obvador.platform.cartbadge.navigation.CartBadgeNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartBadgeNavigatorDefinition :
    Function2<Scope, ParametersHolder, CartBadgeNavigator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartBadgeNavigator {
        return CartBadgeNavigatorAdapter(
            navigator = scope.get(
                parameters = CartBadgeActivityParams(activity = parametersHolder.component1<Activity>())
            )
        )
    }
}

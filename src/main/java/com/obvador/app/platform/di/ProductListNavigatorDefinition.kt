/*
 * Builds the ProductDetailNavigator as a ProductListNavigator by taking the Activity from the
 * first incoming parameter and forwarding it through ProductListActivityParams while resolving the
 * inner navigator from the scope.
 */
package com.obvador.app.platform.di

import android.app.Activity
import com.obvador.app.platform.navigation.ProductListNavigator
import com.obvador.platform.view.product.list.navigator.ProductDetailNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductListNavigatorDefinition :
    Function2<Scope, ParametersHolder, ProductDetailNavigator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProductDetailNavigator {
        return ProductListNavigator(
            navigator = scope.get(
                parameters = ProductListActivityParams(activity = parametersHolder.component1<Activity>())
            )
        )
    }
}

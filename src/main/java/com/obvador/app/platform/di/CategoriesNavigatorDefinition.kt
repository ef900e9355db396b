/*
 * Builds the CategoryNavigator by taking the Activity from the first incoming parameter,
 * forwarding it through CategoriesActivityParams while resolving the inner navigator from the
 * scope, and wrapping that navigator in CategoriesNavigatorAdapter.
 */
package com.obvador.app.platform.di

import android.app.Activity
import com.obvador.app.platform.navigation.CategoriesNavigatorAdapter
import com.obvador.platform.view.catalogue.categoriesv2.navigator.CategoryNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoriesNavigatorDefinition :
    Function2<Scope, ParametersHolder, CategoryNavigator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CategoryNavigator {
        return CategoriesNavigatorAdapter(
            navigator = scope.get(parameters = CategoriesActivityParams(activity = parametersHolder.component1<Activity>()))
        )
    }
}

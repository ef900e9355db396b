/*
 * Koin definition that creates an ActivityNavigator for the Activity given as the first resolution
 * parameter, so callers must supply an Activity when resolving; any further definition parameters
 * are ignored.
 */
package com.obvador.app.platform.di

import android.app.Activity
import com.obvador.app.platform.navigation.ActivityNavigator
import com.obvador.app.platform.navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppNavigatorDefinition : Function2<Scope, ParametersHolder, Navigator> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Navigator {
        return ActivityNavigator(activity = parametersHolder.component1<Activity>())
    }
}

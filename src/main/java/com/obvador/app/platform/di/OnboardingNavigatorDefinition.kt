/*
 * Builds the onboarding Navigator, a different type from
 * com.obvador.app.platform.navigation.Navigator and spelled out fully qualified, by resolving an
 * inner navigator from the scope with the first incoming Activity forwarded through
 * OnboardingActivityParams, then wrapping it in OnboardingNavigatorAdapter.
 */
package com.obvador.app.platform.di

import android.app.Activity
import com.obvador.app.platform.navigation.OnboardingNavigatorAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingNavigatorDefinition :
    Function2<Scope, ParametersHolder, com.obvador.platform.view.content.onboarding.navigator.Navigator> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): com.obvador.platform.view.content.onboarding.navigator.Navigator {
        return OnboardingNavigatorAdapter(
            navigator = scope.get(
                parameters = OnboardingActivityParams(activity = parametersHolder.component1<Activity>())
            )
        )
    }
}

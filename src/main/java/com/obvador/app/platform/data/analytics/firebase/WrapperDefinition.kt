/*
 * Koin definition that wraps the unqualified FirebaseAnalytics single in a new
 * FirebaseAnalyticsWrapper on each resolution of the logger qualifier.
 */
package com.obvador.app.platform.data.analytics.firebase

import com.obvador.app.platform.data.analytics.AnalyticsLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WrapperDefinition : (Scope, ParametersHolder) -> AnalyticsLogger<FirebaseEvent> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsLogger<FirebaseEvent> {
        return FirebaseAnalyticsWrapper(
            analytics = scope.get(),
        )
    }
}

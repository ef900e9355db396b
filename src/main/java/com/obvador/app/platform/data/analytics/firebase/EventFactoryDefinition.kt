/*
 * Koin definition function that builds the Firebase event factory; it ignores the scope and
 * parameters and returns a new FirebaseEventFactory on every invocation.
 */
package com.obvador.app.platform.data.analytics.firebase

import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventFactoryDefinition : (Scope, ParametersHolder) -> AnalyticsEventFactory<FirebaseEvent> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFactory<FirebaseEvent> {
        return FirebaseEventFactory()
    }
}

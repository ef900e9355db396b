/*
 * Koin definition that assembles the Firebase AnalyticsTracker from the event source, resolved by
 * type, and the event factory, filter and logger wrapper, each by qualifier; these strings must
 * match FirebaseAnalyticsModuleDefinition or resolution fails.
 */
package com.obvador.app.platform.data.analytics.firebase

import com.obvador.app.platform.data.analytics.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TrackingProviderDefinition : (Scope, ParametersHolder) -> AnalyticsTracker<FirebaseEvent> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsTracker<FirebaseEvent> {
        return AnalyticsTracker(
            eventsSource = scope.get(),
            eventFactory = scope.get(named("firebaseAnalyticsEventFactoryName")),
            analyticsFilter = scope.get(named("firebaseAnalyticsFilterName")),
            analyticsWrapper = scope.get(named("firebaseAnalyticsWrapperName")),
        )
    }
}

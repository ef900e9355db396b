/*
 * Koin definition function for the analytics event filter: each call returns a new
 * TrackableEventFilter and reads neither the scope nor the parameters.
 */
package com.obvador.app.platform.data.analytics.firebase

import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.data.analytics.TrackableEventFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterDefinition : (Scope, ParametersHolder) -> AnalyticsEventFilter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventFilter {
        return TrackableEventFilter()
    }
}

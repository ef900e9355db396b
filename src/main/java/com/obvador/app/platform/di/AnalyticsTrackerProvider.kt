/*
 * Exposes the scope's AnalyticsEventBus as an AnalyticsEventSource, so this binding and the
 * repository binding reach the same bus definition; resolution fails if no bus is registered.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.analytics.AnalyticsEventBus
import com.obvador.app.platform.data.analytics.AnalyticsEventSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsTrackerProvider : (Scope, ParametersHolder) -> AnalyticsEventSource {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventSource {
        return scope.get<AnalyticsEventBus>()
    }
}

/*
 * Builds a new AnalyticsEventBus with no dependencies each time it is invoked; how often that
 * happens depends on how the definition is registered.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.analytics.AnalyticsEventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsServiceFactory : (Scope, ParametersHolder) -> AnalyticsEventBus {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEventBus {
        return AnalyticsEventBus()
    }
}

/*
 * Exposes the AnalyticsEventBus already defined in the scope as an AnalyticsRepository. It
 * resolves the bus by type instead of constructing a new one, and ignores the call parameters.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.analytics.AnalyticsEventBus
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsRepositoryProvider : (Scope, ParametersHolder) -> AnalyticsRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsRepository {
        return scope.get<AnalyticsEventBus>()
    }
}

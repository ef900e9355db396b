/*
 * Builds LoyaltyAnalytics on top of the shared AnalyticsRepository for Koin factory lookups.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.app.client.domain.analytics.v2.loyalty.LoyaltyAnalytics
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyAnalyticsFactory : (Scope, ParametersHolder) -> LoyaltyAnalytics {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LoyaltyAnalytics {
        // Only the repository is injected, and each get returns a new LoyaltyAnalytics.
        return LoyaltyAnalytics(
            analytics = scope.get<AnalyticsRepository>()
        )
    }

}

/*
 * Builds the TrackLoginEventUseCase from five dependencies that Koin resolves when the factory
 * runs. Three of them come from this package's factories: IsLoginEventExpired from
 * AccountReviewsFactory, AccountLoginAnalytics from AccountAnalyticsFactory and
 * SaveLoginEventTimestamp from AccountSyncFactory.
 */
package com.obvador.app.client.di.modules.account

import com.obvador.app.client.domain.IsLoginEventExpired
import com.obvador.app.client.domain.LoyaltyDataProvider
import com.obvador.app.client.domain.SaveLoginEventTimestamp
import com.obvador.app.client.domain.TrackLoginEventUseCase
import com.obvador.app.client.domain.analytics.AccountLoginAnalytics
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountControllerFactory : (Scope, ParametersHolder) -> TrackLoginEventUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackLoginEventUseCase {
        // UserNameProvider and LoyaltyDataProvider have no definition in these modules, so another
        // loaded module must supply them, or Koin's get throws when this runs.
        return TrackLoginEventUseCase(
            retrieveUserIdUseCase = scope.get<UserNameProvider>(),
            isLoginEventExpired = scope.get<IsLoginEventExpired>(),
            accountTracker = scope.get<AccountLoginAnalytics>(),
            getHotTopicLoyaltyData = scope.get<LoyaltyDataProvider>(),
            saveLoginEventTimestamp = scope.get<SaveLoginEventTimestamp>()
        )
    }

}

/*
 * Sends a login analytics event only when IsLoginEventExpired reports true and the loyalty data
 * has a tier code, then saves a new login timestamp.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.analytics.AccountLoginAnalytics
import com.obvador.app.platform.domain.interactor.login.UserNameProvider

internal class TrackLoginEventUseCase(
  private val retrieveUserIdUseCase: UserNameProvider,
  private val isLoginEventExpired: IsLoginEventExpired,
  private val accountTracker: AccountLoginAnalytics,
  private val getHotTopicLoyaltyData: LoyaltyDataProvider,
  private val saveLoginEventTimestamp: SaveLoginEventTimestamp
) {

  suspend fun trackLoginEvent() {
    if (isLoginEventExpired()) {
      val loyaltyData = getHotTopicLoyaltyData.getLoyaltyData()

      val loyaltyId = loyaltyData?.loyaltyTier?.code
      // Without a tier code nothing is tracked and no timestamp is saved, so the next call checks
      // again.
      if (loyaltyId != null) {
        accountTracker.trackLogin(retrieveUserIdUseCase.userName, loyaltyId)
        saveLoginEventTimestamp.saveTimestamp()
      }
    }
  }

}

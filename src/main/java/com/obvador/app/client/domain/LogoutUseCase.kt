package com.obvador.app.client.domain

import android.annotation.SuppressLint
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.platform.user.domain.interactor.UserInteractor
import javax.inject.Inject

/**
 * Logs the user out: tracks the logout, clears the loyalty data and the
 * favorite store and creates a new default user.
 */
class LogoutUseCase @Inject constructor(
  private val retrieveUserIdUseCase: UserNameProvider,
  private val createAndSaveDefaultUser: UserInteractor,
  private val accountTracker: MyAccountAnalytics,
  private val userTracker: UserTracker,
  private val saveLoyaltyData: LoyaltySaver,
  private val removeFavoriteStore: Refreshable
) {
  @SuppressLint("CheckResult")
  fun logout() {
    // The username is read before anything else, so the logout event is tracked with the outgoing
    // user's name.
    val username = retrieveUserIdUseCase.userName

    accountTracker.trackLogout(username)

    saveLoyaltyData.saveLoyaltyData(null)

    removeFavoriteStore.refresh()

    // The subscription is not kept, so the user is created in the background and any error is
    // ignored. CheckResult is suppressed for this reason.
    createAndSaveDefaultUser.getOrCreateGuestUser().subscribe({}, {})

    // The user tracker is notified only after the default user creation has been started.
    userTracker.trackLogout()
  }
}

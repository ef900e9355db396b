package com.obvador.app.platform.domain.interactor.authentication

import android.annotation.SuppressLint
import com.obvador.app.platform.domain.analytics.v1.user.UserTracker
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.interactor.login.UserNameProvider
import com.obvador.platform.user.domain.interactor.UserInteractor
import javax.inject.Inject

/**
 * Domain use case for initializing the user session
 *
 * - set id user on analytic tool
 */
class UserSessionInitializer @Inject constructor(
    private val retrieveUserIdUseCase: UserNameProvider,
    private val createAndSaveDefaultUser: UserInteractor,
    private val accountTracker: MyAccountAnalytics,
    private val userTracker: UserTracker
) {

    /**
     * Initalisation
     */
    @SuppressLint("CheckResult")
    fun initialize() {
        // The user id is read and sent to the account tracker before the default user is created,
        // so it comes from the session that existed when initialisation started.
        accountTracker.setUserId(retrieveUserIdUseCase.userName)
        // we don't need to wait for this to finish
        createAndSaveDefaultUser.getOrCreateGuestUser().subscribe({}, {})
        // logout event
        userTracker.trackLogout()
    }

}

/*
 * Logs out by combining two Singles: one gets or creates a guest user, and one logs the current
 * session out of the account repository.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import com.obvador.platform.user.domain.interactor.UserInteractor
import io.reactivex.Single

/**
 * An interactor class in charge of performing the Logout work
 */
class LogoutInteractor(
    private val createAndSaveDefaultUser: UserInteractor,
    private val accountRepository: UserAccountRepository,
    private val getAuthentication: UserSessionProvider
) : Logout {

    /**
     * Both sources are built when logout() is called. The zipped Single emits Unit only after both
     * succeed, and an error from either fails it.
     */
    override fun logout(): Single<Unit> = Single.zip(
        createAndSaveDefaultUser.getOrCreateGuestUser(),
        accountRepository.logout(getAuthentication.getUserSession())
    ) { _, _ -> }
}

/*
 * Signs the user up through the account repository, using the current session together with the
 * given credentials and profile, and saves the user it returns.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.model.User
import io.reactivex.Single

/**
 * Interactor that tries to perform a login and save the resulting user.
 */
class LoginAndSaveUser(
    private val getAuthentication: UserSessionProvider,
    private val accountRepository: UserAccountRepository,
    private val saveUser: SaveUser
) : SignIn {

    /**
     * Only a PoqResult.Success is saved. A Failure result, or an Rx error, reaches the caller
     * unchanged and nothing is stored.
     */
    override fun execute(credentials: Credentials, profile: Profile): Single<PoqResult<User, Notice>> =
        accountRepository.signUp(getAuthentication.getUserSession(), credentials, profile)
            .doOnSuccess { if (it is PoqResult.Success) saveUser.save(it.value) }
}

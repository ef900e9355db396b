/*
 * Signs the user in through the account repository with the current session and the given
 * credentials. The signed-in user is then stored, so later reads of the saved user return it.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.interactor.SaveUser
import com.obvador.platform.user.domain.model.User
import io.reactivex.Single

class LoginInteractor(
    private val getAuthentication: UserSessionProvider,
    private val accountRepository: UserAccountRepository,
    private val saveUser: SaveUser
) : LoginUser {
    /**
     * Failures come back as AccountContentState rather than Notice, and they leave the stored user
     * as it was.
     */
    override fun login(credentials: Credentials): Single<PoqResult<User, AccountContentState>> =
        accountRepository.signIn(getAuthentication.getUserSession(), credentials)
            .doOnSuccess { result ->

                if (result is PoqResult.Success) {
                    // The save runs inside doOnSuccess, before downstream sees the result. If it
                    // throws, the Single errors instead of emitting.
                    saveUser.save(result.value)
                }
            }
}

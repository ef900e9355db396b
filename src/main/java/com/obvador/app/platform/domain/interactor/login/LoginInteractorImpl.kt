/*
 * Logs in by passing the credentials straight to the account repository and returning its
 * Observable unchanged, so status handling and threading are whatever the repository provides.
 */
package com.obvador.app.platform.domain.interactor.login

import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.repository.AccountRepository
import io.reactivex.Observable
import javax.inject.Inject

class LoginInteractorImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : LoginInteractor {

    override fun login(loginRequest: LoginCredentials): Observable<RepositoryModel<Profile>> {
        return accountRepository.login(loginRequest)
    }

}

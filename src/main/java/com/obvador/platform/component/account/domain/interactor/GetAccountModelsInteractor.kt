/*
 * Fetches the Cookie list from the account repository for the current user session and returns the
 * repository's result unchanged.
 */
package com.obvador.platform.component.account.domain.interactor

import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.platform.component.account.domain.repository.UserAccountRepository
import com.obvador.platform.model.Cookie
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Implementation of [GetAccountModels] interface.
 */
class GetAccountModelsInteractor(
    private val getAuthentication: UserSessionProvider,
    private val accountRepository: UserAccountRepository
) : GetAccountModels {

    /**
     * The session is read when this method is called, so a Single subscribed later still uses that
     * earlier session.
     */
    override fun getAccountModels(): Single<PoqResult<List<Cookie>, Notice>> =
        accountRepository.getCookies(getAuthentication.getUserSession())
}

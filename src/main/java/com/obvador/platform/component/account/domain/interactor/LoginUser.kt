package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.account.domain.model.AccountContentState
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User
import io.reactivex.Single

/**
 * Interactor to handle user login.
 */
interface LoginUser {
    /**
     * Performs a login given the [Credentials].
     *
     * @param credentials object representing the login data of the user.
     * @return a [Single] with a [PoqResult] holding the logged in [User] or an [AccountContentState].
     */
    fun login(credentials: Credentials): Single<PoqResult<User, AccountContentState>>
}

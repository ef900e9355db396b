package com.obvador.platform.component.account.domain.interactor

import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User
import io.reactivex.Single

/**
 * Interactor contract for signing in a user.
 */
interface SignIn {

    /**
     * Executes the interactor to sign in the user.
     *
     * @param credentials the user credentials
     * @param profile the user profile
     * @return [Single] of [PoqResult] of [User]
     */
    fun execute(credentials: Credentials, profile: Profile): Single<PoqResult<User, Notice>>
}

/*
 * Supplies the user name by fetching the user on each read; a user who is not authenticated, or a
 * null username, yields an empty string.
 */
package com.obvador.app.platform.domain.interactor.login

import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.user.domain.model.User
import javax.inject.Inject

class UserNameInteractor @Inject constructor(
    private val getUser: GetUser
) : UserNameProvider {

    override val userName: String
        get() = (getUser.execute() as? User.AuthenticatedUser)?.username.orEmpty()
}

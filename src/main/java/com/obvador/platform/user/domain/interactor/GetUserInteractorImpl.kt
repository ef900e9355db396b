package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User

/**
 * Logged in means the user of the session is an authenticated one.
 */
class GetUserInteractorImpl(private val getUser: GetUser) : GetUserInteractor {

    override fun invoke(): Boolean = getUser.execute() is User.AuthenticatedUser
}

package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User

/**
 * Gives the user of the session.
 */
interface GetUser {

    fun execute(): User
}

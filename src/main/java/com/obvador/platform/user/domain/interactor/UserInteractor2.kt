package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User

/**
 * Gives the user of the current session.
 */
interface UserInteractor2 {

    fun getUser(): User
}

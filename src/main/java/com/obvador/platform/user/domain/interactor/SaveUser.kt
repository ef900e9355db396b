package com.obvador.platform.user.domain.interactor

import com.obvador.platform.user.domain.model.User

/**
 * Stores the user of the session.
 */
interface SaveUser {

    fun save(user: User)
}

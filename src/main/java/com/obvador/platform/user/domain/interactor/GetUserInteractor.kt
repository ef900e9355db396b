package com.obvador.platform.user.domain.interactor

/**
 * Tells whether a user is logged in.
 */
interface GetUserInteractor {

    operator fun invoke(): Boolean
}

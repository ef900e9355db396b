/*
 * Exposes the current user's name as a read-only, non-null string.
 */
package com.obvador.app.platform.domain.interactor.login

interface UserNameProvider {

    val userName: String

}

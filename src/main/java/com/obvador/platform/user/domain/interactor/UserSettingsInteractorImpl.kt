/*
 * Keeps the signed-in observer it is given and declares no members.
 */
package com.obvador.platform.user.domain.interactor

class UserSettingsInteractorImpl(
    private val observeIsUserLoggedIn: ObserveIsUserLoggedIn
) : UserSettingsInteractor

package com.obvador.platform.user.domain.interactor

/**
 * The user settings interactor, bound on the signed-in state. Nothing calls a member of it yet.
 */
interface UserSettingsInteractor

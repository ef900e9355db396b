package com.obvador.platform.user.domain.interactor

/**
 * The user interactor bound for the current country. Nothing calls a member of it yet.
 */
interface UserCountryInteractor

/*
 * Saves the given user under the country config that is current when the call is made, leaving
 * storage to the repository.
 */
package com.obvador.platform.user.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.repository.UserRepository

/**
 * Stores the user under the current country config.
 */
class SaveUserImpl(
    private val userRepository: UserRepository,
    private val currentCountryConfigProvider: CurrentCountryConfigProvider
) : SaveUser {

    override fun save(user: User) {
        // The config is read on every call, not captured, so a user saved after a country switch
        // lands under the new country's identifier.
        userRepository.saveUser(user, currentCountryConfigProvider.getCurrentCountryConfig())
    }
}

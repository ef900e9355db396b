/*
 * Holds a repository, a user interactor and a country config provider, and adds no members to the
 * interface it implements.
 */
package com.obvador.platform.user.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.repository.UserRepository

class UserCountryInteractorImpl(
    private val userRepository: UserRepository,
    private val userInteractor: UserInteractor,
    private val currentCountryConfigProvider: CurrentCountryConfigProvider
) : UserCountryInteractor

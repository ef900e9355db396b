package com.obvador.platform.user.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.repository.UserRepository

/**
 * Gives the user stored for the current country config; when none is stored, a guest user is
 * created and saved first.
 */
class UserBrandInteractorImpl(
    private val userRepository: UserRepository,
    private val currentCountryConfigProvider: CurrentCountryConfigProvider,
    private val userInteractor: UserInteractor
) : GetUser {

    override fun execute(): User =
        userRepository.getUser(currentCountryConfigProvider.getCurrentCountryConfig())
            ?: userInteractor.getOrCreateGuestUser().blockingGet()
}

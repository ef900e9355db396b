package com.obvador.platform.user.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider
import com.obvador.platform.user.domain.model.User
import com.obvador.platform.user.domain.repository.UserRepository
import io.reactivex.Observable

/**
 * Follows the country config: on a country change it switches to the user stored for that country.
 */
class ObserveUserImpl(
    private val userRepository: UserRepository,
    private val observableCountryConfigProvider: ObservableCountryConfigProvider
) : ObserveUser {

    override fun execute(): Observable<User> =
        observableCountryConfigProvider.observeCountryConfig()
            .switchMap { userRepository.observeUser(it) }
}

/*
 * Turns the user stream from ObserveUser into a stream of Authentication values, emitting one
 * session for each user emission.
 */
package com.obvador.app.platform.domain.interactor.authentication

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.user.domain.interactor.ObserveUser
import io.reactivex.Observable

/**
 * User information observable provider default implementation
 */
class ObservableDefaultUserSession(
    private val observeUser: ObserveUser,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : ObservableUserSessionProvider {

    override fun observeUserSession(): Observable<Authentication> {
        val userSession =
            observeUser.execute().map {
                // Country config is read inside map at each user emission, so a config change
                // alone emits no new session.
                Authentication(
                    countryConfig = getCurrentCountryConfig.getCurrentCountryConfig(),
                    user = it
                )
            }

        return userSession
    }
}

/*
 * Builds an Authentication snapshot by pairing the current country config with the user returned
 * by GetUser, both read synchronously.
 */
package com.obvador.app.platform.domain.interactor.authentication

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.user.domain.interactor.GetUser

/**
 * User information provider default implementation
 */
class DefaultUserSessionProvider(
    private val getUser: GetUser,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : UserSessionProvider {

    /**
     * Each call reads both sources afresh, and this class keeps no cached session.
     */
    override fun getUserSession(): Authentication =
        Authentication(
            countryConfig = getCurrentCountryConfig.getCurrentCountryConfig(),
            user = getUser.execute()
        )
}

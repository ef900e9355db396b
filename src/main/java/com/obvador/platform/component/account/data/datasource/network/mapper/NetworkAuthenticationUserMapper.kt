/*
 * Builds an authenticated session from a login response and the submitted credentials, falling
 * back to the unchanged current user when no usable tokens came back.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.user.domain.model.User

/**
 * Implementation of a simple [UserAuthenticationMapper]
 */
internal class NetworkAuthenticationUserMapper : UserAuthenticationMapper {

    override fun mapAuthentication(
        networkAuthentication: NetworkAuthentication?,
        currentUser: User,
        credentials: Credentials
    ): User {
        // A null response, or one missing either token, returns currentUser as is; otherwise the
        // username comes from credentials, not from currentUser.
        return networkAuthentication
            ?.takeIf {
                it.accessToken != null && it.refreshToken != null
            }?.let {
                User.AuthenticatedUser.AuthenticatedUserSession(
                    currentUser.poqUserId,
                    credentials.username,
                    it.accessToken.orEmpty(),
                    it.refreshToken.orEmpty(),
                    it.externalUserId,
                )
            } ?: currentUser
    }
}

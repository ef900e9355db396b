/*
 * Turns a network authentication response into a session user of the same kind as the current one,
 * keeping its identity and putting in the new tokens; a response missing either token gives null.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.user.domain.model.CurrentUser
import com.obvador.platform.user.domain.model.User

/**
 * Implementation of a simple [AuthenticatedUserMapper]
 */
internal class NetworkAuthenticationToUserMapper : AuthenticatedUserMapper {

    /**
     * The result is cast to the caller's T, so T must match the branch taken: GuestToken for an
     * anonymous user, AuthenticatedUserSession for an authenticated one.
     */
    override fun <T> mapAuthenticatedUser(
        networkAuthentication: NetworkAuthentication,
        currentUser: User
    ): T? where T : User, T : CurrentUser {
        return networkAuthentication
            .takeIf { it.accessToken != null && it.refreshToken != null }
            ?.run {
                // poqUserId and username come from currentUser; only the tokens and externalId
                // come from the response.
                when (currentUser) {
                    is User.AnonymousUser ->
                        User.AnonymousUser.GuestToken(
                            poqUserId = currentUser.poqUserId,
                            accessToken = accessToken.orEmpty(),
                            refreshToken = refreshToken.orEmpty(),
                            externalId = externalUserId,
                        )
                    is User.AuthenticatedUser ->
                        User.AuthenticatedUser.AuthenticatedUserSession(
                            poqUserId = currentUser.poqUserId,
                            username = currentUser.username,
                            accessToken = accessToken.orEmpty(),
                            refreshToken = refreshToken.orEmpty(),
                            externalId = externalUserId,
                        )
                }
            } as T?
    }
}

/*
 * Builds a User from a Profile and a user id, picking the variant by whether the profile holds an
 * access token.
 */
package com.obvador.app.platform.domain.mapper

import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.platform.user.domain.model.User

import javax.inject.Inject

internal class UserMapperImpl @Inject constructor() : UserMapper {
    override fun toUser(userId: String, profile: Profile): User {
        // With no access token the encrypted password backs basic auth; otherwise the access and
        // refresh tokens together form the session.
        return if (profile.accessToken.isEmpty()) {
            User.AuthenticatedUser.BasicAuth(
                username = profile.username,
                poqUserId = userId,
                password = profile.encryptedPassword
            )
        } else {
            User.AuthenticatedUser.AuthenticatedUserSession(
                username = profile.username,
                poqUserId = userId,
                accessToken = profile.accessToken,
                refreshToken = profile.refreshToken
            )
        }
    }
}

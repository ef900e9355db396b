/*
 * Maps a User to the value of its Authorization header. Guest and session users get "Bearer" with
 * the access token, and basic-auth users get "Basic" with the encoded "username:password".
 * Anonymous users map to null so callers can leave the header out.
 */
package com.obvador.app.platform.data.network.header

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.util.StringEncoder
import com.obvador.platform.user.domain.model.User
import javax.inject.Inject

/**
 * Creates the Authorization header.
 */
internal class AuthorizationHeaderMapper @Inject constructor(
    private val encoder: StringEncoder
) : Mapper<String?, User> {

    /**
     * The encoded form is whatever the injected StringEncoder produces, applied to the
     * colon-joined pair.
     */
    private fun basicAuth(basicAuth: User.AuthenticatedUser.BasicAuth): String {
        return "Basic ${encoder.encode("${basicAuth.username}:${basicAuth.password}")}"
    }

    override fun map(origin: User): String? = when (origin) {
        is User.AnonymousUser.AnonymousAuth -> null
        is User.AnonymousUser.GuestToken -> "Bearer %s".format(origin.accessToken)
        is User.AuthenticatedUser.AuthenticatedUserSession -> "Bearer %s".format(origin.accessToken)
        is User.AuthenticatedUser.BasicAuth -> basicAuth(origin)
    }
}

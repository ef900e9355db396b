/*
 * Models the session user as a sealed hierarchy, so a when over it is exhaustive. The
 * token-bearing cases also implement CurrentUser.
 */
package com.obvador.platform.user.domain.model

/**
 * The user of the session: a guest or a signed-in user, each either before or after the exchange
 * for session tokens.
 */
sealed class User {

    /**
     * Every case carries this id; UserInteractorImpl fills it with a random UUID for a new guest.
     */
    abstract val poqUserId: String

    sealed class AnonymousUser : User() {

        data class AnonymousAuth(override val poqUserId: String) : AnonymousUser()

        /**
         * externalId defaults to null, and as a data-class field it takes part in equals, so two
         * tokens differing only in externalId are not equal.
         */
        data class GuestToken(
            override val poqUserId: String,
            override val accessToken: String,
            override val refreshToken: String,
            val externalId: String? = null
        ) : AnonymousUser(), CurrentUser
    }

    /**
     * GetUserInteractorImpl and ObserveIsUserLoggedInImpl decide logged-in by matching this type.
     * So BasicAuth counts as signed in, just as a session does.
     */
    sealed class AuthenticatedUser : User() {

        abstract val username: String

        data class BasicAuth(
            override val poqUserId: String,
            override val username: String,
            val password: String
        ) : AuthenticatedUser()

        data class AuthenticatedUserSession(
            override val poqUserId: String,
            override val username: String,
            override val accessToken: String,
            override val refreshToken: String,
            val externalId: String? = null
        ) : AuthenticatedUser(), CurrentUser
    }
}

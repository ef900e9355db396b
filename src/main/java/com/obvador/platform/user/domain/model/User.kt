package com.obvador.platform.user.domain.model

/**
 * The user of the session.
 */
sealed class User {

    /**
     * The platform's id of the user, sent with every request.
     */
    abstract val id: String

    /**
     * A user who has not logged in.
     */
    abstract class AnonymousUser : User()
}

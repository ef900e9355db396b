package com.obvador.platform.user.domain.model

/**
 * A user holding session tokens.
 */
interface CurrentUser {
    val accessToken: String
    val refreshToken: String
}

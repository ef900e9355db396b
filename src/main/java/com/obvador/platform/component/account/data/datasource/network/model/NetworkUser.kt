/*
 * Network user record with username, encrypted password, access token and refresh token, each of
 * which may be null.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep

@Keep
data class NetworkUser(
    val username: String?,
    val encryptedPassword: String?,
    val accessToken: String?,
    val refreshToken: String?
)

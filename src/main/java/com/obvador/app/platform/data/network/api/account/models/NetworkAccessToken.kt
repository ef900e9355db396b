package com.obvador.app.platform.data.network.api.account.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Network access token for refresh network
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkAccessToken(
    var accessToken: String?,
    var refreshToken: String?,
    var expiresIn: String?,
    var tokenType: String?
)

/*
 * Holds an access token, refresh token, external user id and custom data map, each nullable so
 * partial JSON still parses.
 */
package com.obvador.platform.component.account.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkAuthentication(
    val accessToken: String?,
    val refreshToken: String?,
    val externalUserId: String?,
    val customData: Map<String, Any>?
)

package com.obvador.app.platform.data.network.api.account.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * API model to create a profile in remote and get the [NetworkProfile] created
 */
@Keep
@JsonClass(generateAdapter = true)
open class NetworkCreateProfileRequest {
    /**
     * Properties default to null, so a request built without setting them serialises those keys as
     * JSON null.
     */
    var credentials: NetworkCredentials? = null
    var profile: NetworkProfile? = null
    var isPromotion: Boolean? = null
}

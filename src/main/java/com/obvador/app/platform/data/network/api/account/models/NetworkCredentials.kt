package com.obvador.app.platform.data.network.api.account.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Network object for the username and password of an account.
 */
@Keep
@JsonClass(generateAdapter = true)
public class NetworkCredentials {
    public var password: String? = null
    public var username: String? = null
}

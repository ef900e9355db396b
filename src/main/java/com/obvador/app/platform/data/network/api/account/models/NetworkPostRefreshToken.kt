package com.obvador.app.platform.data.network.api.account.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Network request object for refreshing tokens.
 */
@Keep
@JsonClass(generateAdapter = true)
public class NetworkPostRefreshToken(public var refreshToken: String?)

package com.obvador.app.platform.data.network.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Object to hold cookies information
 */
@JsonClass(generateAdapter = true)
@Keep
@Suppress("ConstructorParameterNaming")
data class NetworkCookie(
    val name: String?,
    val value: String?,
    val rawValue: String?
)

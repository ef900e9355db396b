package com.obvador.platform.component.webcheckout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Model representing a header.
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkHeader(
    val name: String?,
    val value: String?
)

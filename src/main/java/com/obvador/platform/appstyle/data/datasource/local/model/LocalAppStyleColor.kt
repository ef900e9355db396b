package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Local app style color.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStyleColor(
    val base: String,
    val darker: String,
    val lighter: String,
)

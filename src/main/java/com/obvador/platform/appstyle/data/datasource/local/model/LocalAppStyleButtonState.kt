package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Local app style button state.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStyleButtonState(
    val backgroundColor: String?,
    val color: String,
)

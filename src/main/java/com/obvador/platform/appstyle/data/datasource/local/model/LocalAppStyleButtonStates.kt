package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Local app style button states.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStyleButtonStates(
    val disabled: LocalAppStyleButtonState,
    val normal: LocalAppStyleButtonState,
)

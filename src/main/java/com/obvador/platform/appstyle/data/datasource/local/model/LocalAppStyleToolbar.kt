/*
 * Holds the toolbar's background color as one required string.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocalAppStyleToolbar(
    val backgroundColor: String
)

package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Local app style asset.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LocalAppStyleAsset(
    val font: Map<String, String>,
)

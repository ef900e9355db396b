/*
 * Wraps one required LocalAppStyleTabControlNormal, stored under the JSON key "normal".
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocalAppStylePageControl(
    val normal: LocalAppStyleTabControlNormal
)

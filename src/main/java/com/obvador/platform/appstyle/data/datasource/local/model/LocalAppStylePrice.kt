/*
 * Price text style: a required label style and a font decoration string that may be null.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class LocalAppStylePrice(
    val fontDecoration: String?,
    val label: LocalAppStyleLabel
)

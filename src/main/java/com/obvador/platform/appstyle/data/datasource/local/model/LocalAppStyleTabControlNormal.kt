/*
 * Holds two required color strings, one for a tab control's page and one for its selected page.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocalAppStyleTabControlNormal(
    val pageColor: String,
    val selectedPageColor: String
)

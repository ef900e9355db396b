/*
 * Holds both required parts of an app style, read and written by LocalAppStyleDataJsonAdapter.
 */
package com.obvador.platform.appstyle.data.datasource.local.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LocalAppStyleData(
    val element: LocalAppStyleElement,
    val component: LocalAppStyleComponent,
)

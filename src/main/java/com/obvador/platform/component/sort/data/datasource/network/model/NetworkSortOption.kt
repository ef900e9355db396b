/*
 * JSON shape of one sort option, with a generated Moshi adapter; every field is nullable.
 */
package com.obvador.platform.component.sort.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkSortOption constructor(
    val id: String?,
    val title: String?,
    val default: Boolean?,
    val customData: Map<String, Any>?
)

/*
 * Holds one content entry parsed from JSON; every field is nullable, so an entry missing any or
 * all keys still parses, and callers must handle nulls.
 */
package com.obvador.platform.component.usergeneratedcontent.data.datasource.network.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkUserGeneratedContentItem(
    val id: String?,

    val source: NetworkUserGeneratedContentSource?,

    val type: String?,

    val caption: String?,

    val media: String?,

    val productIds: List<String>?,

    val tags: List<String>?,

    val albums: List<String>?,

    val customData: Map<String, Any?>?
)

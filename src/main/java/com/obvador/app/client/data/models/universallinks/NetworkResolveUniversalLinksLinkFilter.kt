/*
 * Network model of one filter: a nullable id and a nullable list of string values whose elements
 * may themselves be null.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkResolveUniversalLinksLinkFilter(
    val id: String?,
    val values: List<String?>?,
)

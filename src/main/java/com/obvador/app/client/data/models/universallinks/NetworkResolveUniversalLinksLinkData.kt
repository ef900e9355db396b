/*
 * Network model of a resolved link's target: identifiers, keyword, URL, sort id and a list of
 * filters, every field optional.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkResolveUniversalLinksLinkData(
    val id: String?,
    val keyword: String?,
    val productId: String?,
    val url: String?,
    val filters: List<NetworkResolveUniversalLinksLinkFilter>?,
    val sortId: String?,
)

/*
 * Network model pairing a nullable link type string with its nullable link data.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkResolveUniversalLinksLink(
    val type: String?,
    val data: NetworkResolveUniversalLinksLinkData?,
)

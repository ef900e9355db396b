/*
 * Resolution result for a universal link; both event and link may be null.
 */
package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkResolveUniversalLinksResponse(
    val event: NetworkResolveUniversalLinksEvent?,
    val link: NetworkResolveUniversalLinksLink?
)

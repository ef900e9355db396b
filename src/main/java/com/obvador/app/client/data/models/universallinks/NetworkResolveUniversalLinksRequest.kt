package com.obvador.app.client.data.models.universallinks

import com.squareup.moshi.JsonClass

/**
 * Body of the universal link resolution: the web address the app was opened with.
 */
@JsonClass(generateAdapter = true)
data class NetworkResolveUniversalLinksRequest(
    val url: String
)

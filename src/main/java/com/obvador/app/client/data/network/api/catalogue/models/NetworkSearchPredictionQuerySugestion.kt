/*
 * Holds one query suggestion: its query and display text, both nullable.
 */
package com.obvador.app.client.data.network.api.catalogue.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSearchPredictionQuerySugestion(
    val query: String?,
    val displayText: String?
)

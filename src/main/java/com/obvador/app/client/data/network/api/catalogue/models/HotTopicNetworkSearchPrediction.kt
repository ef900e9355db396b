/*
 * Holds the two optional lists of a search-prediction response; either one is null when its key is
 * absent from the JSON.
 */
package com.obvador.app.client.data.network.api.catalogue.models

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicNetworkSearchPrediction(
    val categories: List<NetworkSearchPredictionCategory>?,
    val querySuggestions: List<NetworkSearchPredictionQuerySugestion>?
)

package com.obvador.app.platform.data.network.api.product.search.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Network model for Product search predictions
 *
 * @property categories List of predictions
 */
@Keep
@JsonClass(generateAdapter = true)
data class NetworkSearchPrediction(
        val categories: List<NetworkSearchPredictionCategory>?
)

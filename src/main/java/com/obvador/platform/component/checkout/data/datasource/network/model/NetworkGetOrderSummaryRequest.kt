/*
 * Request body for fetching an order summary, carrying only optional free-form custom data.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkGetOrderSummaryRequest(
    val customData: Map<String, Any?>?
)

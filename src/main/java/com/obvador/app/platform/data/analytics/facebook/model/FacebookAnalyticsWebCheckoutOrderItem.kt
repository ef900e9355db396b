package com.obvador.app.platform.data.analytics.facebook.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Representation as JSON of an [AnalyticsOrderItem].
 *
 * @property id          The order item identifier.
 * @property quantity    The number of order items.
 * @property description The description of an order item.
 * @property price       The unit price of an order item.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FacebookAnalyticsWebCheckoutOrderItem(
    val id: String,
    val quantity: Int,
    val description: String,
    val price: Float
)

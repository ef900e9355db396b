/*
 * Request body for adding a review. Moshi reads and writes it through its own adapter, and the
 * Keep annotation stops code shrinking from removing it.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class NetworkAddReview(
    val productId: String,
    val listingId: String?,
    val variantId: String?,
    val title: String?,
    val reviewText: String?,
    val rating: Int,
    val username: String,
    val email: String,
    val isRecommended: Boolean,
    val customData: Map<String, Any>?
)

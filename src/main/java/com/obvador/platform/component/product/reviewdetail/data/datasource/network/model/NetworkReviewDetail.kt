/*
 * Response model for one review. Every field is nullable so absent keys decode without error, and
 * NetworkToDomainReviewDetailMapper supplies the defaults.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NetworkReviewDetail(
    val id: String?,
    val title: String?,
    val reviewText: String?,
    val rating: Float?,
    val username: String?,
    val isRecommended: Boolean?,
    val isIncentivized: Boolean?,
    val customData: Map<String, Any>?
)

/*
 * Body sent when submitting a written review. Every field is required except netPromoterScore,
 * which may be null; videos may be an empty list.
 */
package com.obvador.app.client.data.models.writereview

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSubmitReviewPayload(
    val isRecommended: Boolean,
    val productId: String,
    val rating: Int,
    val reviewText: String,
    val userNickname: String,
    val userEmail: String,
    val agreedToTermsAndConditions: Boolean,
    val title: String,
    val videos: List<NetworkWriteReviewVideo>,
    val productFitRating: Int,
    val shouldEnterSweepStakes: Boolean,
    val netPromoterScore: Int?
)

/*
 * Collects a product review submission: ratings, text, recommendation and sweepstakes flags,
 * reviewer identity, and video link with caption.
 */
package com.obvador.app.client.domain.models

/**
 * appRating is the only nullable field, and no field has a default, so every value must be passed.
 */
data class SubmitReviewPayload(
    val rating: Float,
    val title: String,
    val text: String,
    val isRecommended: Boolean,
    val shouldEnterSweepstakes: Boolean,
    val productFitRating: Float,
    val nickname: String,
    val email: String,
    val productId: String,
    val videoUrl: String,
    val videoCaption: String,
    val appRating: Int?
)

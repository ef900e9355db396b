/*
 * Passes a review payload unchanged to the review repository's submitReview, so this suspend call
 * returns whatever the repository returns.
 */
package com.obvador.app.client.domain.writereview.interactor

import com.obvador.app.client.data.repository.reviews.ReviewRepository
import com.obvador.app.client.domain.models.SubmitReviewPayload

class WriteReviewInteractor(
    private val reviewRepository: ReviewRepository
) {

    suspend fun submitReview(payload: SubmitReviewPayload) = reviewRepository.submitReview(payload)
}

package com.obvador.app.client.view.product.writereview.mapper

import com.obvador.app.client.domain.models.SubmitReviewPayload

/**
 * Mapper that takes the data from the UI and creates the payload to be used in the submit review
 * endpoint.
 */
class WriteReviewMapper {
  /**
   * Argument order differs from the payload: productId moves from first to ninth position, so
   * reordering either side silently swaps fields.
   */
  fun createReview(
      productId: String,
      rating: Float,
      title: String,
      text: String,
      isRecommended: Boolean,
      shouldEnterSweepstakes: Boolean,
      productFitRating: Float,
      nickname: String,
      email: String,
      videoUrl: String,
      videoCaption: String,
      appRating: Int?
  ) = SubmitReviewPayload(
      rating,
      title,
      text,
      isRecommended,
      shouldEnterSweepstakes,
      productFitRating,
      nickname,
      email,
      productId,
      videoUrl,
      videoCaption,
      appRating
  )
}

/*
 * Declares the review-screen analytics events: reading a product's reviews, changing the sort
 * order, and submitting a review with its rating and recommendation.
 */
package com.obvador.platform.component.product.reviewdetail.domain.analytics

import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds

public interface ReviewAnalytics {

    public fun trackReadReviews(productId: String, listingId: String, productName: String, numberOfReviews: Int, rating: Float)

    public fun trackSortReviews(sortOptionId: String, reviewIds: ReviewIds)

    public fun trackSubmitReview(reviewIds: ReviewIds, rating: Float, isRecommended: Boolean)
}

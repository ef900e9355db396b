/*
 * Turns review-screen events into ProtectedRecord events and passes each one to the
 * AnalyticsRepository. Every method builds a record with builder(2), the "Catalogue" headline and
 * an event-specific caption, adds string attributes and calls track once. Nothing is kept between
 * calls.
 */
package com.obvador.platform.component.product.reviewdetail.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds

internal class ReviewAnalyticsImpl(private val analytics: AnalyticsRepository) : ReviewAnalytics {

    /**
     * Used by the sort and submit events. The variant ID is sent under the key "sku".
     */
    private fun ProtectedRecord.Builder.addReviewIds(reviewIds: ReviewIds): ProtectedRecord.Builder =
        putAttribute("productId", reviewIds.productId)
            .putAttribute("listingId", reviewIds.listingId)
            .putAttribute("sku", reviewIds.variantId)

    /**
     * Takes separate strings rather than ReviewIds and sends the listing ID as "externalId", so
     * its keys differ from the other two events.
     */
    override fun trackReadReviews(productId: String, listingId: String, productName: String, numberOfReviews: Int, rating: Float) {
        // Numbers are sent in their toString form, so 12 reviews with rating 4.5f become "12" and
        // "4.5".
        val trackReadReviews = ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("readReviews")
            .putAttribute("productId", productId)
            .putAttribute("externalId", listingId)
            .putAttribute("productTitle", productName)
            .putAttribute("numberOfReviews", numberOfReviews.toString())
            .putAttribute("rating", rating.toString())
            .build()

        analytics.track(trackReadReviews)
    }

    override fun trackSortReviews(sortOptionId: String, reviewIds: ReviewIds) {
        val trackSortReviews = ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("sortReviews")
            .putAttribute("id", sortOptionId)
            .addReviewIds(reviewIds)
            .build()

        analytics.track(trackSortReviews)
    }

    override fun trackSubmitReview(reviewIds: ReviewIds, rating: Float, isRecommended: Boolean) {
        val trackSubmitReview = ProtectedRecord.builder(2)
            .setHeadline("Catalogue")
            .setCaption("submitReview")
            .addReviewIds(reviewIds)
            .putAttribute("rating", rating.toString())
            .putAttribute("isRecommended", isRecommended.toString())
            .build()

        analytics.track(trackSubmitReview)
    }
}

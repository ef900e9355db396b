package com.obvador.platform.component.product.reviewdetail.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds

/**
 * Builds one ProtectedRecord per event under the "Catalogue" headline and hands it to the
 * analytics repository.
 */
internal class ReviewAnalyticsImpl(private val analytics: AnalyticsRepository) : ReviewAnalytics {

    /**
     * Shared by sort and submit events; the variant id is sent under the "sku" key, not
     * "variantId".
     */
    private fun ProtectedRecord.Builder.addReviewIds(reviewIds: ReviewIds): ProtectedRecord.Builder =
        withExtraParam("productId", reviewIds.productId)
            .withExtraParam("listingId", reviewIds.listingId)
            .withExtraParam("sku", reviewIds.variantId)

    override fun trackReadReviews(productId: String, listingId: String, productName: String, numberOfReviews: Int, rating: Float) {
        // Unlike the other events, the listing id goes under "externalId" here, so dashboards
        // keyed on "listingId" will not see it.
        val trackReadReviews = ProtectedRecord.newBuilder(2)
            .setHeadline("Catalogue")
            .setCaption("readReviews")
            .withExtraParam("productId", productId)
            .withExtraParam("externalId", listingId)
            .withExtraParam("productTitle", productName)
            .withExtraParam("numberOfReviews", numberOfReviews.toString())
            .withExtraParam("rating", rating.toString())
            .build()

        analytics.track(trackReadReviews)
    }

    override fun trackSortReviews(sortOptionId: String, reviewIds: ReviewIds) {
        val trackSortReviews = ProtectedRecord.newBuilder(2)
            .setHeadline("Catalogue")
            .setCaption("sortReviews")
            .withExtraParam("id", sortOptionId)
            .addReviewIds(reviewIds)
            .build()

        analytics.track(trackSortReviews)
    }

    override fun trackSubmitReview(reviewIds: ReviewIds, rating: Float, isRecommended: Boolean) {
        val trackSubmitReview = ProtectedRecord.newBuilder(2)
            .setHeadline("Catalogue")
            .setCaption("submitReview")
            .addReviewIds(reviewIds)
            .withExtraParam("rating", rating.toString())
            .withExtraParam("isRecommended", isRecommended.toString())
            .build()

        analytics.track(trackSubmitReview)
    }
}

/*
 * Turns a network review into a domain review only when it carries a nonzero rating and count.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkReview
import com.obvador.platform.component.product.detail.domain.model.Review

internal class NetworkReviewMapper : Mapper<Review?, NetworkReview?> {

    override fun map(origin: NetworkReview?): Review? {
        // A null review, or a rating or count that is null or zero, yields null; e.g. rating 4.5
        // with count 0 gives no review.
        return if (origin?.rating != null && origin.rating != 0f && origin.count != null && origin.count != 0) {
            Review(
                rating = origin.rating,
                count = origin.count
            )
        } else {
            null
        }
    }
}

/*
 * Turns a new review's ids and input into the add-review request body, copying fields one to one,
 * rounding the rating to a whole number and always sending customData as null.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkAddReview
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import kotlin.math.roundToInt

internal class DomainToNetworkAddReviewMapperImpl : DomainToNetworkAddReviewMapper {

    override fun map(reviewIds: ReviewIds, reviewDetail: ReviewInput.NewReview): NetworkAddReview {
        // roundToInt rounds ties upward, so 3.5 becomes 4 and 2.5 becomes 3, and a NaN rating
        // throws IllegalArgumentException.
        return NetworkAddReview(
            productId = reviewIds.productId,
            listingId = reviewIds.listingId,
            variantId = reviewIds.variantId,
            title = reviewDetail.title,
            reviewText = reviewDetail.reviewText,
            rating = reviewDetail.rating.roundToInt(),
            username = reviewDetail.username,
            email = reviewDetail.email,
            isRecommended = reviewDetail.isRecommended,
            customData = null
        )
    }
}

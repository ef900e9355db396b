/*
 * Converts one network review into ExistingReview and fills defaults for missing values: an empty
 * id and username, rating 0 and both flags false, while title and text stay nullable.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput.ExistingReview

/**
 * Maps from network to [ExistingReview] model.
 */
internal class NetworkToDomainReviewDetailMapper(
    private val customDataMapper: NetworkToDomainCustomDataMapper
) : Mapper<ExistingReview, NetworkReviewDetail> {

    override fun map(origin: NetworkReviewDetail): ExistingReview {
        with(origin) {
            // A review with no rating maps to 0f, the same as a real zero. Custom data reaches its
            // mapper only when the map is present and otherwise stays null.
            return ExistingReview(
                id = id.orEmpty(),
                title = title,
                reviewText = reviewText,
                rating = rating ?: 0f,
                username = username.orEmpty(),
                isRecommended = isRecommended ?: false,
                isIncentivized = isIncentivized ?: false,
                customData = customData?.let { customDataMapper.map(it) }
            )
        }
    }
}

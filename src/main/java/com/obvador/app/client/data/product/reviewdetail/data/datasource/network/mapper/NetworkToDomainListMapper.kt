package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper

import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.ReviewDetailParameters
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType

/**
 * Maps the ids and sort type of a review list request to the parameters of its first page.
 */
interface NetworkToDomainListMapper {
    fun toReviewIds(productId: String, listingId: String, sortType: ReviewSortType?): ReviewDetailParameters
}

class NetworkToDomainListMapperImpl(
    private val reviewDetailNetworkDataMapper: ReviewDetailNetworkDataMapper,
) : NetworkToDomainListMapper {

    // Without a sort type the list comes in the repository's first sort type, most recent.
    override fun toReviewIds(productId: String, listingId: String, sortType: ReviewSortType?): ReviewDetailParameters =
        ReviewDetailParameters(
            productId = productId,
            listingId = listingId,
            sortType = when (sortType ?: ReviewSortType.ReviewSortTypeSecond) {
                ReviewSortType.ReviewSortTypeFirst -> "mostHelpful"
                ReviewSortType.ReviewSortTypeSecond -> "mostRecent"
                ReviewSortType.ReviewSortTypeThird -> "highestRating"
                ReviewSortType.ReviewSortTypeFourth -> "lowestRating"
            }
        )
}

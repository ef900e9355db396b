/*
 * Extends the platform review detail repository with a sortable review list and the sort options
 * on offer. Values from getSortTypes are the ones meant to go back into getReviewDetailList, whose
 * result pairs the review pages with summary figures.
 */
package com.obvador.app.client.domain.product.reviewdetail.repository

import com.obvador.app.client.domain.product.reviewdetail.model.HotTopicReviewDetailList
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.reviewdetail.domain.repository.ReviewDetailRepository as BaseReviewDetailRepository

interface ReviewDetailRepository : BaseReviewDetailRepository {
    /**
     * sortType is nullable, and what null selects is left to the implementation.
     */
    fun getReviewDetailList(
        countryConfig: CountryConfig,
        productId: String,
        listingId: String,
        sortType: ReviewSortType?
    ): HotTopicReviewDetailList

    fun getSortTypes(): List<ReviewSortType>
}

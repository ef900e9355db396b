/*
 * Fetches a product listing's review details from the repository, scoped to the current country
 * configuration.
 */
package com.obvador.app.client.domain.product.reviewdetail.interactor

import com.obvador.app.client.domain.product.reviewdetail.model.HotTopicReviewDetailList
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType
import com.obvador.app.client.domain.product.reviewdetail.repository.ReviewDetailRepository
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider

class ReviewDetailInteractor(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val reviewDetailRepository: ReviewDetailRepository,
) {
    /**
     * The country config is read on every call, so a change applies to the next request. A null
     * sortType is passed through unchanged.
     */
    fun getReviewDetail(productId: String, listingId: String, sortType: ReviewSortType?): HotTopicReviewDetailList {
        return reviewDetailRepository.getReviewDetailList(
            getCurrentCountryConfig.getCurrentCountryConfig(),
            productId,
            listingId,
            sortType,
        )
    }
}

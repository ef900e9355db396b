/*
 * Fetches reviews by reading the current country config on every call and passing it, with the
 * caller's request unchanged, to the repository.
 */
package com.obvador.platform.component.product.reviewdetail.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.repository.ReviewDetailRepository

internal class GetReviewsInteractor(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val reviewDetailRepository: ReviewDetailRepository
) : GetReviewsUseCase {

    /**
     * This is not a suspend function, so it holds the calling thread for as long as the repository
     * call takes. Exceptions pass straight to the caller.
     */
    override fun getReviews(getReviewsRequest: GetReviewsRequest): ReviewDetailList =
        reviewDetailRepository.getReviews(getCurrentCountryConfig.getCurrentCountryConfig(), getReviewsRequest)
}

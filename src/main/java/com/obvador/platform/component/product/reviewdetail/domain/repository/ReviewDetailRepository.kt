/*
 * Declares the contract for adding a new review and for reading a review list, where both
 * operations take a CountryConfig.
 */
package com.obvador.platform.component.product.reviewdetail.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface ReviewDetailRepository {

    /**
     * Suspending call whose PoqResult uses Unit as its value type, so adding a review gives back
     * no review data.
     */
    suspend fun addReview(countryConfig: CountryConfig, reviewIds: ReviewIds, reviewDetail: ReviewInput.NewReview): PoqResult<Unit, Notice>

    /**
     * Not suspending, and it returns the ReviewDetailList directly instead of wrapping it in a
     * PoqResult.
     */
    fun getReviews(countryConfig: CountryConfig, getReviewsRequest: GetReviewsRequest): ReviewDetailList
}

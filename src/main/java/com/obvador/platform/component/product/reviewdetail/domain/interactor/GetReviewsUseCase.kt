/*
 * Contract for loading the reviews described by a GetReviewsRequest. The list is returned
 * directly, without a result wrapper.
 */
package com.obvador.platform.component.product.reviewdetail.domain.interactor

import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailList

public interface GetReviewsUseCase {

    public fun getReviews(getReviewsRequest: GetReviewsRequest): ReviewDetailList
}

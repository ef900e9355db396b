/*
 * Returns the review sort options straight from the review detail repository, with no filtering or
 * ordering of its own.
 */
package com.obvador.app.client.domain.product.reviewdetail.interactor

import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType
import com.obvador.app.client.domain.product.reviewdetail.repository.ReviewDetailRepository

class GetReviewSortTypes(
    private val reviewDetailRepository: ReviewDetailRepository,
) {

    fun getSortTypes(): List<ReviewSortType> {
        return reviewDetailRepository.getSortTypes()
    }
}

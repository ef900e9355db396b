package com.obvador.platform.component.product.reviewdetail.domain.model

import androidx.paging.PagingData

import io.reactivex.Observable

/**
 * Review list.
 */
data class ReviewDetailList(
    /**
     * Stream of paged [ReviewInput.ExistingReview] reviews.
     */
    val reviewList: Observable<PagingData<ReviewInput.ExistingReview>>,
    /**
     * Stream of review list data.
     */
    val reviewDetailData: Observable<ReviewDetailData>
)

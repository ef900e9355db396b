package com.obvador.platform.component.product.reviewdetail.domain.model

import androidx.paging.p0

import io.reactivex.l

/**
 * Review list.
 */
data class ReviewDetailList(
    /**
     * Stream of paged [ReviewInput.Get] reviews.
     */
    val reviewList: l<p0<ReviewInput.Get>>,
    /**
     * Stream of review list data.
     */
    val reviewDetailData: l<ReviewDetailData>
)

package com.obvador.platform.component.product.reviewdetail.domain.model

import com.obvador.platform.component.sort.domain.model.SortOption

/**
 * Review list data.
 */
data class ReviewDetailData(
    /**
     * [List] of [SortOption]s.
     */
    val sortOptions: List<SortOption>,
    /**
     * Number of items, if known.
     */
    val numberOfItems: Int?,
    /**
     * [ReviewDetailCustomData].
     */
    val customData: ReviewDetailCustomData?
)

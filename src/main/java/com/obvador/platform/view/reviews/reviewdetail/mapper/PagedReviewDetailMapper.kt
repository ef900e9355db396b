package com.obvador.platform.view.reviews.reviewdetail.mapper

import androidx.paging.PagingData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * [PagedReviewDetailMapper] interface definition.
 */
interface PagedReviewDetailMapper {

    /**
     * Function to map a [reviewDetailData] and a [selectedSortOption] in a [PagingData] of [ReviewDetailItem]
     */
    fun map(
        reviewDetailPagingData: PagingData<ReviewInput.ExistingReview>,
        reviewDetailData: ReviewDetailData?,
        selectedSortOption: SortOption?
    ): PagingData<ReviewDetailItem>

}

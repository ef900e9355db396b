package com.obvador.platform.view.reviews.reviewdetail.mapper

import androidx.paging.PagingData
import androidx.paging.map
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * [PagedReviewDetailMapper] interface implementation. This maps each [ReviewInput.ExistingReview] of the
 * paging data to a [ReviewDetailItem] and then decorates the result.
 *
 * @param reviewDetailDataToUiReviewDetailMapper transformations of each node [ReviewInput.ExistingReview] to a destination [ReviewDetailItem] view.
 * @param reviewDetailDataToUiReviewDetail decorates the mapped [PagingData] of [ReviewDetailItem] using a [ReviewDetailData].
 */
internal class PagedReviewDetailDomainMapper(
    private val reviewDetailDataToUiReviewDetailMapper: Mapper<ReviewDetailItem, ReviewInput.ExistingReview>,
    private val reviewDetailDataToUiReviewDetail: PagedUiReviewDetailEnricher,
) : PagedReviewDetailMapper {

    /**
     * Function to map a [reviewDetailData] and a [selectedSortOption] in a [PagingData] of [ReviewDetailItem]
     */
    override fun map(
        reviewDetailPagingData: PagingData<ReviewInput.ExistingReview>,
        reviewDetailData: ReviewDetailData?,
        selectedSortOption: SortOption?
    ): PagingData<ReviewDetailItem> {
        // Each review is mapped on its own as pages load; the list is not gathered up first.
        val listPagedUi = reviewDetailPagingData.map { data ->
            reviewDetailDataToUiReviewDetailMapper.map(data)
        }
        // The header is added after mapping, so it never passes through the per-review mapper and
        // always stays at the top.
        return reviewDetailDataToUiReviewDetail.decorate(listPagedUi, reviewDetailData, selectedSortOption)
    }

}

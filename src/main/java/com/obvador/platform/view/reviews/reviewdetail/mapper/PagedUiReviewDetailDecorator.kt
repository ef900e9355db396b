package com.obvador.platform.view.reviews.reviewdetail.mapper

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailData
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * [PagedUiReviewDetailEnricher] interface implementation.
 */
internal class PagedUiReviewDetailDecorator() : PagedUiReviewDetailEnricher {

    /**
     * Function to map a [reviewDetailData] and a [selectedSortOption] in a [PagingData] of [ReviewDetailItem].
     * It inserts a [ReviewDetailItem.NumberOfItemsAndSort] header when there is a number of items or any sort option.
     */
    override fun decorate(
        pagedUiReviewDetail: PagingData<ReviewDetailItem>,
        reviewDetailData: ReviewDetailData?,
        selectedSortOption: SortOption?
    ): PagingData<ReviewDetailItem> {
        // With no count and no sort options, no header is added and the list is only the reviews.
        if (reviewDetailData?.numberOfItems == null && reviewDetailData?.sortOptions.isNullOrEmpty()) {
            return pagedUiReviewDetail
        }

        val numberOfItems = reviewDetailData?.numberOfItems
        // The user's choice comes first, then the default option; if neither exists the header has
        // no sort, but it still shows.
        val sortOption =
            selectedSortOption ?: reviewDetailData?.sortOptions?.firstOrNull { it.isDefault }
        // The id is a fixed string because only one header exists in the list.
        val headerData = ReviewDetailItem.NumberOfItemsAndSort(
            id = "numberOfItemsId",
            count = numberOfItems,
            selectedSortOption = sortOption
        )

        // insertHeaderItem adds the header before the first page only, so it appears just once.
        return pagedUiReviewDetail.insertHeaderItem(item = headerData)
    }
}

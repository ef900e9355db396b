/*
 * Keeps the current result count and the selected sort option as StateFlows. Both stay null until
 * selectSort copies them from a NumberOfItemsAndSort item.
 */
package com.obvador.platform.view.reviews.reviewdetail.viewmodel

import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import kotlinx.coroutines.flow.MutableStateFlow

internal class ReviewDetailSortState(
    private val reviewDetailViewModel: ReviewDetailViewModelContract,
) : ReviewDetailSortController {

    override val resultCount = MutableStateFlow<Int?>(null)

    override val sortOption = MutableStateFlow<SortOption?>(null)

    override fun clearFilters() {
        // No local state is reset here; clearing only asks the view model to emit a refresh event.
        reviewDetailViewModel.refresh()
    }

    override fun selectSort(uiReviewDetail: ReviewDetailItem.NumberOfItemsAndSort) {
        resultCount.value = uiReviewDetail.count
        sortOption.value = uiReviewDetail.selectedSortOption
    }
}

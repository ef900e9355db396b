/*
 * Declares the state and actions of a paged review-detail screen: paged review items, refresh,
 * append and initial-load flags, one-shot events, and the chosen and offered sorts, with loads
 * keyed by review ids.
 */
package com.obvador.platform.view.reviews.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.obvador.platform.component.product.reviewdetail.domain.model.RequestCustomData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ReviewDetailViewModelContract {
    val reviews: LiveData<PagingData<ReviewDetailItem>>
    val events: Flow<Unit>

    val isRequested: Boolean

    val isRefreshing: LiveData<Boolean>
    val isLoadingMore: LiveData<Boolean>
    val isLoading: LiveData<Boolean>

    /**
     * When no sort argument is passed, the default reads selectedSort at call time, so a reload
     * keeps the current choice.
     */
    fun loadReviewDetails(
        reviewIds: ReviewIds,
        sortOption: SortOption? = selectedSort.value,
        requestCustomData: RequestCustomData? = null,
    )

    fun submitPage(
        combinedLoadStates: CombinedLoadStates,
        items: List<ReviewDetailItem>,
    )

    val selectedSort: StateFlow<SortOption?>
    val sortOptions: StateFlow<List<SortOption>>
    fun refresh()
}

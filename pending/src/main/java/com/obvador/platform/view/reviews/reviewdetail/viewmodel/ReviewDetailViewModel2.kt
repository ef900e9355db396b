package com.obvador.platform.view.reviews.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.h
import androidx.paging.p0
import com.obvador.platform.component.product.reviewdetail.domain.model.RequestCustomData
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import kotlinx.coroutines.flow.g
import kotlinx.coroutines.flow.l0

interface ReviewDetailViewModel2 {
    val reviews: LiveData<p0<ReviewDetailItem>>
    val events: g<Unit>

    val isEmpty: Boolean

    val isRefreshing: LiveData<Boolean>
    val isLoadingMore: LiveData<Boolean>
    val isLoading: LiveData<Boolean>

    /**
     * The sort defaults to the current value of selectedSort, read at call time, so a call without
     * a sort keeps the one already chosen.
     */
    fun loadReviewDetails(
        reviewIds: ReviewIds,
        sortOption: SortOption = selectedSort.value,
        requestCustomData: RequestCustomData? = null,
    )

    /**
     * Pushes items loaded for the given load type into the paged reviews.
     */
    fun submitPage(
        loadType: h,
        items: List<ReviewDetailItem>,
    )

    val selectedSort: l0<SortOption>
    val sortOptions: l0<List<SortOption>>
    fun refresh()
}

package com.obvador.platform.view.reviews.reviewdetail.viewmodel

import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import kotlinx.coroutines.flow.l0

/**
 * Controller of the sort of the reviews
 */
interface ReviewDetailSortController {
    /**
     * Number of results for the current reviews, exposed as a flow so observers update when it
     * changes.
     */
    val resultCount: l0<Int>

    /**
     * Applies the sort carried by the given header item.
     */
    fun selectSort(option: ReviewDetailItem.NumberOfItemsAndSortItem)

    fun clearFilters()

    /** Get the active sort */
    val sortOption: l0<SortOption>
}

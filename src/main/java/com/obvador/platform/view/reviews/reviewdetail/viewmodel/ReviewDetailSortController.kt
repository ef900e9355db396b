package com.obvador.platform.view.reviews.reviewdetail.viewmodel

import com.obvador.platform.component.sort.domain.model.SortOption
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Controller of the sort of the reviews
 */
interface ReviewDetailSortController {
    /**
     * Number of results for the current reviews, exposed as a flow so observers update when it
     * changes.
     */
    val resultCount: StateFlow<Int?>

    /**
     * Applies the sort carried by the given header item.
     */
    fun selectSort(option: ReviewDetailItem.NumberOfItemsAndSort)

    fun clearFilters()

    /** Get the active sort */
    val sortOption: StateFlow<SortOption?>
}

package com.obvador.app.client.view.product.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModel

/**
 * Exposes paging counts and the media list next to the sort action.
 */
interface HotTopicReviewListViewModel : ReviewDetailViewModel {
    fun getReviewAt(position: Int): ReviewSortType
    /**
     * The sku and locale are passed with each sort so the list can be reloaded for the current
     * product.
     */
    fun applySort(
        sku: String,
        locale: String,
        sortParameter: ReviewSortType,
    )
    fun getItemCount(): Int
    val count: LiveData<Int>
    val pageCount: LiveData<Int>
    val averageRating: LiveData<Float>
    val mediaUrls: LiveData<List<String>>
}

/*
 * Extends the review detail contract with loading reviews for a product and listing, mapping sort
 * positions to ReviewSortType, and LiveData for counts, average rating and sort labels.
 */
package com.obvador.app.client.view.product.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModelContract

/**
 * Exposes the review counts and the sort labels next to the sort action.
 */
interface HotTopicReviewListViewModel : ReviewDetailViewModelContract {
    fun getSortTypeAt(position: Int): ReviewSortType
    /**
     * The sortType parameter is nullable, so callers may load reviews without choosing a sort.
     */
    fun loadReviewDetails(
        productId: String,
        listingId: String,
        sortType: ReviewSortType?,
    )
    fun getSelectedSortIndex(): Int
    fun getReviewCount(): LiveData<Int>
    fun getRecommendedCount(): LiveData<Int>
    fun getAverageRating(): LiveData<Float>
    fun getSortLabels(): LiveData<List<String>>
}

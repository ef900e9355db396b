package com.obvador.platform.view.reviews.review.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.reviews.review.model.UiReview

/**
 * Interface for the ReviewViewModel to be bound with the View (Review View)
 */
interface ReviewViewModel {
    /**
     * LiveData that holds whether a review has been set.
     */
    val hasReview: LiveData<Boolean>

    /**
     * LiveData that holds the number of reviews of the given UiReview.
     */
    val numberOfReviews: LiveData<Int>

    /**
     * LiveData that holds the rating of the given UiReview.
     */
    val rating: LiveData<Float>

    /**
     * Sets the given [UiReview] to be bound. Its nullable so it is possible to have different
     * ReviewViews for null and non-null Reviews.
     */
    fun setReview(review: UiReview?)
}

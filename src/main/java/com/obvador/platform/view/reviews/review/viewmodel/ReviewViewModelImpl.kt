package com.obvador.platform.view.reviews.review.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.view.reviews.review.model.UiReview

/**
 * Implementation of the [ReviewViewModel]
 */
internal class ReviewViewModelImpl : BaseViewModel(), ReviewViewModel {

    /**
     * LiveData that holds whether a review has been set.
     */
    override val hasReview: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * LiveData that holds the rating of the given UiReview.
     */
    override val rating: MutableLiveData<Float> = MutableLiveData()

    /**
     * LiveData that holds the number of reviews of the given UiReview.
     */
    override val numberOfReviews: MutableLiveData<Int> = MutableLiveData(0)

    private val customData: MutableLiveData<Any?> = MutableLiveData()

    /**
     * Sets the given [UiReview] to be bound. Its nullable so it is possible to have different
     * ReviewViews for null and non-null Reviews.
     */
    override fun setReview(review: UiReview?) {
        // A null review clears every value, so numberOfReviews goes from its initial 0 to null
        // rather than back to 0.
        hasReview.value = review != null
        rating.value = review?.rating
        numberOfReviews.value = review?.numberOfReviews
        customData.value = review?.customData
    }

    /**
     * Exposes the mutable holder itself, so callers can both observe and overwrite customData.
     */
    fun getCustomDataLiveData(): MutableLiveData<Any?> = customData
}

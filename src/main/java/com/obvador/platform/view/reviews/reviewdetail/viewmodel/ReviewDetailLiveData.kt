/*
 * Holds one MutableLiveData per field of a single review and fills them from a
 * ReviewDetailItem.Review in bind. The fields are exposed read-only through ReviewDetailOutputs,
 * which does not declare author. bind uses postValue, so it can be called from any thread, but
 * observers receive the values on a later main-thread pass.
 */
package com.obvador.platform.view.reviews.reviewdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.product.reviewdetail.domain.model.CustomData
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * Implementation of the input/output review item
 */
internal class ReviewDetailLiveData : ReviewDetailOutputs {

    val author = MutableLiveData<String>()
    override val title = MutableLiveData<String>()
    override val date = MutableLiveData<String>()
    override val rating = MutableLiveData<Float>()
    override val body = MutableLiveData<String>()
    override val footer = MutableLiveData<String>()
    /**
     * verified starts as false, so observers get a value before the first bind; the other fields
     * stay unset until bind runs.
     */
    override val verified = MutableLiveData(false)
    override val summary = MutableLiveData<CustomData>()

    /**
     * Two binds made before the main thread runs only deliver the values from the second one,
     * because postValue keeps just the latest pending value.
     */
    override fun bind(uiReviewDetail: ReviewDetailItem.Review) {
        author.postValue(uiReviewDetail.username)
        title.postValue(uiReviewDetail.title)
        date.postValue(uiReviewDetail.username)
        rating.postValue(uiReviewDetail.rating)
        body.postValue(uiReviewDetail.reviewText)
        footer.postValue(uiReviewDetail.usernameInitial)
        verified.postValue(uiReviewDetail.isRecommended)
        summary.postValue(uiReviewDetail.customData)
    }
}

/*
 * Declares the read-only LiveData streams that one review's UI observes, together with bind,
 * through which an implementation such as ReviewDetailLiveData receives a ReviewDetailItem.Review.
 */
package com.obvador.platform.view.reviews.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.reviewdetail.domain.model.CustomData
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * All outputs the review item needs
 */
interface ReviewDetailOutputs {

    val title: LiveData<String>
    val date: LiveData<String>
    val rating: LiveData<Float>
    val body: LiveData<String>
    val footer: LiveData<String>
    val verified: LiveData<Boolean>
    val summary: LiveData<CustomData>

    fun bind(uiReviewDetail: ReviewDetailItem.Review)
}

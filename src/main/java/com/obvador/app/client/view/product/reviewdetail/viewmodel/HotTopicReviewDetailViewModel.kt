package com.obvador.app.client.view.product.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs

/**
 * Adds review-specific display values on top of the shared review detail outputs.
 */
interface HotTopicReviewDetailViewModel : ReviewDetailOutputs {
    val isLoading: LiveData<Boolean>
    val isEmpty: LiveData<Boolean>
    val sortLabel: LiveData<String>
    val isHelpful: LiveData<Boolean>
    val fitRating: LiveData<Int>
    val reviewCount: LiveData<Int>
    val helpfulCount: LiveData<Int>
}

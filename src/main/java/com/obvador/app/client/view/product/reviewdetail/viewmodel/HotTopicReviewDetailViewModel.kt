/*
 * Adds hot-topic review fields to the shared review detail outputs as LiveData: recommendation,
 * top-contributor and verified-purchaser flags, past-date text, fit rating, and helpful and
 * not-helpful counts.
 */
package com.obvador.app.client.view.product.reviewdetail.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs

interface HotTopicReviewDetailViewModel : ReviewDetailOutputs {
    val isRecommended: LiveData<Boolean>
    val isTopContributor: LiveData<Boolean>
    val pastDateText: LiveData<String>
    val isVerifiedPurchaser: LiveData<Boolean>
    val fitRating: LiveData<Int>
    val helpfulCount: LiveData<Int>
    val notHelpfulCount: LiveData<Int>
}

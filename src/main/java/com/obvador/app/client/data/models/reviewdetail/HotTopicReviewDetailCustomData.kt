/*
 * Carries extra per-review attributes such as vote counts, reviewer flags and media URLs, attached
 * to a review-detail model through the CustomData interface; only isRecommended may be null.
 */
package com.obvador.app.client.data.models.reviewdetail

import com.obvador.platform.component.product.reviewdetail.domain.model.CustomData

internal data class HotTopicReviewDetailCustomData(
    val submittingDateEpoch: Long,
    val fitRating: Int,
    val isRecommended: Boolean?,
    val isSweepstakesRecipient: Boolean,
    val helpfulCount: Int,
    val notHelpfulCount: Int,
    val isTopContributor: Boolean,
    val isVerifiedPurchaser: Boolean,
    val videoUrls: List<String>,
    val photoUrls: List<String>,
) : CustomData {

    companion object
}

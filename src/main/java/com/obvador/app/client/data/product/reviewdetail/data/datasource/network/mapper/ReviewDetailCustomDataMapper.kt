/*
 * Builds the domain review summary from one page's customData map alone, ignoring the page's
 * reviews and pagination.
 */
package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper

import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.HotTopicNetworkReviewDetailList
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewDetailDataCustomData

/**
 * Maps the summary in a review page's customData; numbers arrive as Double, missing ones are 0.
 */
class ReviewDetailCustomDataMapper {
    fun map(networkPageList: HotTopicNetworkReviewDetailList): ReviewDetailDataCustomData {
        // A null map becomes empty, so every lookup misses and each field falls back to 0.
        val customData = networkPageList.customData.orEmpty()
        // A non-number value also gives 0; toInt truncates, so a recommendedPercentage of 87.9
        // becomes 87.
        return ReviewDetailDataCustomData(
            recommendedPercentage = (customData["recommendedPercentage"] as? Number)?.toInt() ?: 0,
            averageRating = (customData["averageRating"] as? Number)?.toFloat() ?: 0f,
            reviewCount = (customData["reviewCount"] as? Number)?.toInt() ?: 0
        )
    }
}

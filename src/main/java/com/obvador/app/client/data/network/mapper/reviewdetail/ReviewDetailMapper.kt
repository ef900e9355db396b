/*
 * Converts the loosely typed custom data map of a review detail into a
 * HotTopicReviewDetailCustomData. It reads each field by key with casts: some fields fall back to
 * a default when they are missing or have the wrong type, and others must be present or the cast
 * throws. Photo and video entries are reduced to plain URL lists by the private extension helpers.
 */
package com.obvador.app.client.data.network.mapper.reviewdetail

import com.obvador.app.client.data.models.reviewdetail.HotTopicReviewDetailCustomData
import com.obvador.app.client.data.network.mapper.EpochMillisDateParser
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainCustomDataMapper
import com.obvador.platform.component.product.reviewdetail.domain.model.CustomData

/**
 * Maps network custom data into [HotTopicReviewDetailCustomData]
 */
class ReviewDetailMapper(private val networkToDomainDateMapper: EpochMillisDateParser) : NetworkToDomainCustomDataMapper {

    @Suppress("UNCHECKED_CAST")
    override fun map(customData: Map<String, Any>): CustomData? {
        var domainCustomData: HotTopicReviewDetailCustomData? = null
        // The parameter is a non-null Map, so this block always runs, and the result is non-null
        // unless one of the casts below throws.
        customData?.let { nonNullCustomData ->
            val submittingDateInMillis = (nonNullCustomData["submittingDate"] as String)
                .let(networkToDomainDateMapper::parseToMillis)
            // A missing or non-Double rating defaults to 1. toInt truncates, so 4.7 becomes 4.
            val fitRating = (nonNullCustomData["fitRating"] as? Double)?.toInt() ?: 1
            val isRecommended = nonNullCustomData["isRecommended"] as? Boolean
            val isSweepstakesRecipient = nonNullCustomData["isSweepstakesRecipient"] as? Boolean ?: false
            // Unlike the optional fields, both helpful counts must be present as Double values or
            // the mapping throws.
            val helpfulCount = (nonNullCustomData["helpfulCount"] as Double).toInt()
            val notHelpfulCount = (nonNullCustomData["notHelpfulCount"] as Double).toInt()
            val isTopContributor = nonNullCustomData["isTopContributor"] as? Boolean ?: false
            val isVerifiedPurchaser = nonNullCustomData["isVerifiedPurchaser"] as? Boolean ?: false
            val videoUrls =
                ((nonNullCustomData["videos"] as? List<Map<String, Any>>)).extractVideoUrls()
            // A missing or non-list photos entry yields an empty list.
            val photoUrls =
                ((nonNullCustomData["photos"] as? List<Map<String, Any?>>)).extractPhotoUrls()

            domainCustomData = HotTopicReviewDetailCustomData(
                submittingDateEpoch = submittingDateInMillis ?: 0,
                fitRating = fitRating,
                isRecommended = isRecommended,
                isSweepstakesRecipient = isSweepstakesRecipient,
                helpfulCount = helpfulCount,
                notHelpfulCount = notHelpfulCount,
                isTopContributor = isTopContributor,
                isVerifiedPurchaser = isVerifiedPurchaser,
                videoUrls = videoUrls,
                photoUrls = photoUrls
            )
        }
        return domainCustomData
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.extractNormal() = this["normal"] as Map<String, Any?>

    /**
     * Each photo must hold sizes.normal.url as nested maps ending in a String, or the cast throws.
     * A null list maps to an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun List<Map<String, Any?>>?.extractPhotoUrls(): List<String> = this
        ?.map { customData -> customData.extractSizes().extractNormal()["url"] as String }
        ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.extractSizes() = this["sizes"] as Map<String, Any?>

    /**
     * Each video map must contain a String videoUrl, and a null list maps to an empty list.
     */
    private fun List<Map<String, Any>>?.extractVideoUrls() = this
        ?.map { customData -> customData["videoUrl"] as String }
        ?: emptyList()
}

package com.obvador.platform.component.product.reviewdetail.domain.model

import com.obvador.platform.component.sort.domain.model.SortOption

/**
 * Request for loading reviews.
 *
 * The custom data is accepted but not kept, so it always counts as null
 * in [equals], [hashCode] and [toString].
 */
class GetReviewsRequest(
    val reviewIds: ReviewIds,
    val sortOption: SortOption?,
    @Suppress("UNUSED_PARAMETER") customData: RequestCustomData?
) {
    /**
     * Only review IDs and sort option are compared, because custom data is never stored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetReviewsRequest) return false

        if (reviewIds != other.reviewIds) return false
        if (sortOption != other.sortOption) return false

        return true
    }

    override fun hashCode(): Int {
        var result = reviewIds.hashCode()
        result = 31 * result + (sortOption?.hashCode() ?: 0)
        // The dropped custom data still takes a hash slot as 0, so the result matches a hash over
        // all three fields with null custom data.
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "GetReviewsRequest(" +
            "reviewIds=$reviewIds, " +
            "sortOption=$sortOption, " +
            "customData=null" +
            ")"
    }
}

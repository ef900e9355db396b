/*
 * Row models for the review detail list: single reviews, a header row with a count and the chosen
 * sort, and custom rows that carry an integer item type and arbitrary data. Each subclass
 * overrides the shared id, which is nullable at the base.
 */
package com.obvador.platform.view.reviews.reviewdetail.model

import com.obvador.platform.component.product.reviewdetail.domain.model.CustomData
import com.obvador.platform.component.sort.domain.model.SortOption

sealed class ReviewDetailItem(
    open val id: String?
) {
    data class Review(
        override val id: String,
        val title: String?,
        val reviewText: String?,
        val rating: Float,
        val username: String,
        val usernameInitial: String,
        val isRecommended: Boolean,
        val isIncentivized: Boolean,
        val customData: CustomData?
    ) : ReviewDetailItem(id)

    data class NumberOfItemsAndSort(
        override val id: String,
        val count: Int?,
        val selectedSortOption: SortOption?,
        val customData: Any? = null
    ) : ReviewDetailItem(id)

    /**
     * Passes null to the base constructor, yet reads of id still return this class's non-null
     * overriding value.
     */
    data class Custom(
        override val id: String,
        val itemType: Int,
        val customData: Any?
    ) : ReviewDetailItem(null)
}

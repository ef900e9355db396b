/*
 * Holds the review rating carried on each product card. Equality uses Float.compareTo, so two NaN
 * ratings count as equal, consistent with Float.hashCode.
 */
package com.obvador.app.client.view.productlist.model

class ProductListCustomData(
    val reviewRating: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListCustomData) return false
        return this.reviewRating.compareTo(other.reviewRating) == 0
    }

    override fun toString(): String = "HotTopicUiListingCustomData(reviewRating=$reviewRating)"

    override fun hashCode(): Int {
        return reviewRating.hashCode()
    }
}

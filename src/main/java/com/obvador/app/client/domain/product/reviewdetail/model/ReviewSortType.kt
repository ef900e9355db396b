package com.obvador.app.client.domain.product.reviewdetail.model

/**
 * A closed set of four sort options, so a `when` over them can be exhaustive without an else
 * branch.
 */
sealed class ReviewSortType {
    object ReviewSortTypeFirst : ReviewSortType()
    object ReviewSortTypeSecond : ReviewSortType()
    object ReviewSortTypeThird : ReviewSortType()
    object ReviewSortTypeFourth : ReviewSortType()
}

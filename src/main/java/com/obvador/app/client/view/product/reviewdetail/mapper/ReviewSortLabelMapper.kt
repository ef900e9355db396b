package com.obvador.app.client.view.product.reviewdetail.mapper

import android.content.res.Resources
import com.boxlunch.android.R
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType

/**
 * a mapper to convert a [ReviewSortType] to a textual label
 *
 */
class ReviewSortLabelMapper(private val resources: Resources) {
    /**
     * Get the label corresponding to the origin's sort type.
     *
     * @param origin [ReviewSortType], the review sort type.
     * @return [String] the label that's meant to be displayed in a sort button
     */
    fun getSortLabel(origin: ReviewSortType): String = when (origin) {
        // The sort types are matched one to one with label strings; adding a ReviewSortType needs
        // a new string, or this when stops compiling.
        ReviewSortType.ReviewSortTypeFirst -> resources.getString(R.string.reviews_most_helpful)
        ReviewSortType.ReviewSortTypeSecond -> resources.getString(R.string.reviews_most_recent)
        // Highest and lowest labels are separate entries, so both orderings show distinct text on
        // the sort button.
        ReviewSortType.ReviewSortTypeThird -> resources.getString(R.string.reviews_highest_to_lowest)
        ReviewSortType.ReviewSortTypeFourth -> resources.getString(R.string.reviews_lowest_to_highest)
    }
}

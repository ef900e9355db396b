package com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder

import android.view.View
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * This is the default implementation of [BaseReviewDetailViewHolder]. This counts with an empty bind function.
 *
 * @param view the view holder view.
 */
open class PlaceholderReviewDetailViewHolder(
    view: View
) : BaseReviewDetailViewHolder(view) {

    /**
     * Placeholder function used to bind a [uiReviewDetail] item.
     */
    override fun bind(uiReviewDetail: ReviewDetailItem.Custom) {
        // not implemented
    }
}

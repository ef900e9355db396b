package com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * Base review detail view holder.
 *
 * [BaseReviewDetailViewHolder] instances are created by a [ViewGroupViewHolderFactory].
 */
abstract class BaseReviewDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Abstract function which represents an [uiReviewDetail] binding entry point.
     */
    abstract fun bind(uiReviewDetail: ReviewDetailItem.Custom)

}

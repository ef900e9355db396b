package com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * Template item view holder.
 *
 * [BaseItemViewHolder] instances are created by an [ItemViewHolderFactory].
 */
abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Abstract function which represents an [uiReviewDetail] binding entry point.
     */
    abstract fun bind(uiReviewDetail: ReviewDetailItem.Review)

}

package com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * Base number of items and sort view holder.
 *
 * [BaseBindingViewHolder] instances are created by a [ViewHolderFactory].
 */
abstract class BaseBindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Abstract function which represents an [uiReviewDetail] binding entry point.
     */
    abstract fun bind(uiReviewDetail: ReviewDetailItem.NumberOfItemsAndSort)

}

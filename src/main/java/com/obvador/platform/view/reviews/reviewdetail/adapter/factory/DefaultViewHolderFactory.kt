package com.obvador.platform.view.reviews.reviewdetail.adapter.factory

import android.view.View
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseBindingViewHolder
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BindingReviewDetailViewHolder

/**
 * Default [ViewHolderFactory] implementation. This returns a [BindingReviewDetailViewHolder] instance.
 */
internal class DefaultViewHolderFactory : ViewHolderFactory {

    /**
     * Function to create a [BindingReviewDetailViewHolder] instance from a [View].
     */
    override fun createViewHolder(view: View): BaseBindingViewHolder {
        // The view must already be inflated; the holder binds to it and never inflates a layout
        // itself.
        return BindingReviewDetailViewHolder(view)
    }

}

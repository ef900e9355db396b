/*
 * Inflates the review detail placeholder layout and wraps it in a
 * PlaceholderReviewDetailViewHolder. The viewType argument is ignored, so every row requested from
 * this factory gets the same layout and holder.
 */
package com.obvador.platform.view.reviews.reviewdetail.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.reviews.LayoutIds
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseReviewDetailViewHolder
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.PlaceholderReviewDetailViewHolder

/**
 * Default [ViewGroupViewHolderFactory] implementation. This returns a [PlaceholderReviewDetailViewHolder] instance.
 */
internal class DefaultViewGroupViewHolderFactory : ViewGroupViewHolderFactory {

    /**
     * Function to create a [PlaceholderReviewDetailViewHolder] instance inflated in the [parent] context.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseReviewDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val res = parent.context.resources
        // Passing false for attachToRoot lets the parent's layout params apply while RecyclerView
        // keeps control of attaching the row.
        val view = layoutInflater.inflate(
            res.getResourceId(
                LayoutIds.reviewDetailPlaceholderLayout
            ), parent, false
        )
        return PlaceholderReviewDetailViewHolder(view)
    }

}

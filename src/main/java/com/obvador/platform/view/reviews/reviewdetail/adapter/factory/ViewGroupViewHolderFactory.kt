package com.obvador.platform.view.reviews.reviewdetail.adapter.factory

import android.view.ViewGroup
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseReviewDetailViewHolder

/**
 * Interface to create [BaseReviewDetailViewHolder] instances.
 */
interface ViewGroupViewHolderFactory {

    /**
     * Function to create a [BaseReviewDetailViewHolder] instance from a [parent] and a [viewType].
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): BaseReviewDetailViewHolder

}

package com.obvador.app.client.view.product.reviewdetail.adapter.factory

import android.view.View
import com.obvador.app.client.view.product.reviewdetail.adapter.viewholder.ReviewMediaListViewHolder
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseItemViewHolder

/**
 * Factory that creates a review media viewHolder.
 */
class ReviewMediaViewHolderFactory : ItemViewHolderFactory {

    /**
     * @inheritDoc
     */
    override fun createViewHolder(view: View): BaseItemViewHolder =
        ReviewMediaListViewHolder(view)
}

/*
 * RecyclerView list adapter for review media items. A list given to submitList is diffed against
 * the current one using the callback below, and each position is bound by handing its ReviewMedia
 * to a holder from ReviewMediaItemViewHolder.create.
 */
package com.obvador.app.client.view.product.reviewdetail.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import android.view.ViewGroup
import com.obvador.app.client.view.product.reviewdetail.adapter.viewholder.ReviewMediaItemViewHolder
import com.obvador.app.client.view.product.reviewdetail.model.ReviewMedia

/**
 * Adapter used to show the reviews media items
 */
class ReviewMediaAdapter :
    ListAdapter<ReviewMedia, ReviewMediaItemViewHolder>(diffCallback) {

    /**
     * @inheritDoc
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewMediaItemViewHolder =
        ReviewMediaItemViewHolder.create(parent)

    /**
     * @inheritDoc
     */
    override fun onBindViewHolder(holder: ReviewMediaItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Companion objects with a DiffUtil implementation
     */
    companion object {
        /**
         * The comparator that determines if the relevant member fields have changed.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ReviewMedia>() {

            override fun areItemsTheSame(
                oldItem: ReviewMedia,
                newItem: ReviewMedia
            ): Boolean {
                // Items match only when the whole ReviewMedia objects are equal.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ReviewMedia,
                newItem: ReviewMedia
            ): Boolean {
                // For rows already judged to be the same item, only webUrl is compared to decide
                // whether to rebind.
                return oldItem.webUrl == newItem.webUrl
            }
        }
    }
}

/*
 * Shows a paged list of ReviewDetailItem rows using three kinds of view holder, each built by a
 * factory passed in through the constructor. getItemViewType turns an item's subtype into an
 * integer: 0 for a review, 1 for the count-and-sort row, and a custom item's itemType plus 2.
 * onCreateViewHolder removes that offset before calling the custom factory. onBindViewHolder works
 * out the type again and casts both the holder and the item to match, so each factory must return
 * the holder class its branch expects.
 */
package com.obvador.platform.view.reviews.reviewdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.pagination.adapter.DiffPagingAdapter
import com.obvador.platform.view.reviews.LayoutIds
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.ItemViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.ViewGroupViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.factory.ViewHolderFactory
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseBindingViewHolder
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseItemViewHolder
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BaseReviewDetailViewHolder
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * Simple [DiffPagingAdapter] extension to display a list of [ReviewDetailItem].
 * This class takes the viewHolder factories in its constructor. In this way other classes can be used here.
 */
internal class ReviewDetailAdapter(
    private val uiReviewDetailViewHolderFactory: ItemViewHolderFactory,
    private val uiReviewDetailNumberOfItemsViewHolderFactory: ViewHolderFactory,
    private val customViewHolderFactory: ViewGroupViewHolderFactory
) : DiffPagingAdapter<ReviewDetailItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Gets the custom type with the offset already removed, so view type 5 arrives here as custom
     * type 3.
     */
    private fun createCustomViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        customViewHolderFactory.createViewHolder(parent, type)

    /**
     * The layout is found at run time from LayoutIds.numberOfItems and inflated without attaching
     * to the parent, because RecyclerView attaches the view itself.
     */
    private fun createNumberOfItemsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = uiReviewDetailNumberOfItemsViewHolderFactory
        .createViewHolder(
            LayoutInflater.from(parent.context).inflate(
                parent.context.resources.getResourceId(LayoutIds.numberOfItems),
                parent,
                false
            )
        )

    /**
     * Uses the same inflation as above, but with the review item layout.
     */
    private fun createReviewViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = uiReviewDetailViewHolderFactory
        .createViewHolder(
            LayoutInflater.from(parent.context).inflate(
                parent.context.resources.getResourceId(LayoutIds.reviewItem),
                parent,
                false
            )
        )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            REVIEW -> this.createReviewViewHolder(parent)
            NUMBER_OF_REVIEWS -> this.createNumberOfItemsViewHolder(parent)
            // Custom view types come after the two built-in ones
            else -> this.createCustomViewHolder(parent, viewType - 2)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getItem can give back null, and a null item has no view type, so this throws instead of
        // picking one.
        return when (val item = getItem(position)) {
            is ReviewDetailItem.Review -> REVIEW
            is ReviewDetailItem.NumberOfItemsAndSort -> NUMBER_OF_REVIEWS
            is ReviewDetailItem.Custom -> item.itemType + 2
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (this.getItemViewType(position)) {
            // If a factory returns any other holder class, this cast throws ClassCastException.
            REVIEW -> (viewHolder as BaseItemViewHolder).bind(getItem(position) as ReviewDetailItem.Review)
            NUMBER_OF_REVIEWS -> (viewHolder as BaseBindingViewHolder).bind(getItem(position) as ReviewDetailItem.NumberOfItemsAndSort)
            else -> (viewHolder as BaseReviewDetailViewHolder).bind(getItem(position) as ReviewDetailItem.Custom)
        }
    }

    companion object {
        /**
         * The built-in types must stay below 2, or they would clash with custom types, where
         * itemType 0 becomes 2.
         */
        private const val REVIEW = 0
        private const val NUMBER_OF_REVIEWS = 1
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReviewDetailItem>() {

            // Items match by id alone, so two kinds of ReviewDetailItem with the same id are treated
            // as the same row.
            override fun areItemsTheSame(
                oldItem: ReviewDetailItem,
                newItem: ReviewDetailItem
            ): Boolean = oldItem.id == newItem.id

            // Uses equals, so a row that keeps its id is rebound only when its new item is not
            // equal to the old one.
            override fun areContentsTheSame(
                oldItem: ReviewDetailItem,
                newItem: ReviewDetailItem
            ): Boolean = oldItem == newItem
        }
    }
}

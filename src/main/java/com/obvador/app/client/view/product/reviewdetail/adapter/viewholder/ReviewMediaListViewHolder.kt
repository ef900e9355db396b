/*
 * Review detail row that shows a review's photos and videos in a nested RecyclerView with
 * snapping. bind reads the URLs from the review's custom data and submits them as one list to a
 * ReviewMediaAdapter created with the holder.
 */
package com.obvador.app.client.view.product.reviewdetail.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.boxlunch.android.R
import com.obvador.app.client.data.models.reviewdetail.HotTopicReviewDetailCustomData
import com.obvador.app.client.view.product.reviewdetail.adapter.ReviewMediaAdapter
import com.obvador.app.client.view.product.reviewdetail.model.ReviewMedia
import com.obvador.platform.view.reviews.reviewdetail.adapter.viewholder.BindingItemViewHolder
import com.obvador.platform.view.reviews.reviewdetail.model.ReviewDetailItem

/**
 * ViewHolder that manages review media
 */
class ReviewMediaListViewHolder(view: View) : BindingItemViewHolder(view) {

    /**
     * Member fields
     */
    private val mediaList = binding?.root?.findViewById<RecyclerView>(R.id.list_item_media)
    private var adapter = ReviewMediaAdapter()

    /**
     * Runs after mediaList and adapter are initialised, since Kotlin runs property initialisers
     * and init blocks in declaration order.
     */
    init {
        setUpRecycler()
    }

    /**
     * @inheritDoc
     */
    override fun bind(uiReviewDetail: ReviewDetailItem.Review) {
        super.bind(uiReviewDetail)

        // customData must be HotTopicReviewDetailCustomData, or this cast throws.
        val hotTopicCustomData = uiReviewDetail.customData as HotTopicReviewDetailCustomData

        // Photos come first, then videos: two photo URLs and one video URL give three items, with
        // the video at position 2 flagged isVideo.
        val mediaItems = toMediaItems(hotTopicCustomData)

        adapter.submitList(mediaItems)
    }

    /**
     * Map the custom data to a media items list
     */
    private fun toMediaItems(reviewDetailCustomData: HotTopicReviewDetailCustomData): List<ReviewMedia> =
        reviewDetailCustomData.photoUrls.map { ReviewMedia(it, false) } +
            reviewDetailCustomData.videoUrls.map { ReviewMedia(it, true) }

    /**
     * Create a snap helper and set up the media list recycler.
     */
    private fun setUpRecycler() {
        mediaList?.adapter = adapter

        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(mediaList)
    }
}

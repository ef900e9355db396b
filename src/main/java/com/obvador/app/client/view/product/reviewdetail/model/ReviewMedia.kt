package com.obvador.app.client.view.product.reviewdetail.model

/**
 * UI layer model for a review media.
 *
 * @property webUrl url of the media
 * @property isVideo whether the media is a video
 */
data class ReviewMedia(
    val webUrl: String,
    val isVideo: Boolean
)

package com.obvador.app.client.view.product.reviewdetail.model

/**
 * UI layer model for a review media state.
 *
 * @property imageUrl url of the media image
 * @property isVideo whether the media is a video
 */
data class ReviewMediaUiState(
    val imageUrl: String? = null,
    val isVideo: Boolean = false
)

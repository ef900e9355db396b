/*
 * Holds the display state for one review media item: updateMedia picks a URL, a YouTube thumbnail
 * for videos or the web URL itself otherwise, and pushes it with the video flag into a state flow
 * that observers read.
 */
package com.obvador.app.client.view.product.reviewdetail.viewmodel

import com.obvador.app.client.domain.YoutubeThumbnailUrlBuilder
import com.obvador.app.client.view.product.reviewdetail.model.ReviewMedia
import com.obvador.app.client.view.product.reviewdetail.model.ReviewMediaUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ReviewMediaState(private val getYouTubeThumbnailUrl: YoutubeThumbnailUrlBuilder) {

    private val mutableState: MutableStateFlow<ReviewMediaUiState> = MutableStateFlow(ReviewMediaUiState())
    val state: StateFlow<ReviewMediaUiState> = mutableState.asStateFlow()

    fun updateMedia(uiReviewMedia: ReviewMedia) {
        val url = if (uiReviewMedia.isVideo) {
            getYouTubeThumbnailUrl.getThumbnailUrl(uiReviewMedia.webUrl)
        } else {
            uiReviewMedia.webUrl
        }
        // Arguments are positional, so they must follow the order of ReviewMediaUiState's first
        // two constructor parameters.
        mutableState.update { it.copy(url, uiReviewMedia.isVideo) }
    }
}

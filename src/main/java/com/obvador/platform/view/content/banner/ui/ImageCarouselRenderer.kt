package com.obvador.platform.view.content.banner.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem

/**
 * Renderer interface for image carousel UI.
 */
internal interface ImageCarouselRenderer : KoinAware {
    /**
     * Renders the image carousel with an optional title and list of items.
     */
    @Composable
    fun renderImageCarousel(
        modifier: Modifier,
        state: LazyListState,
        imageCarousel: BannerItem.ImageCarousel,
        onClick: (UiImageCarouselItem) -> Unit,
    )
}

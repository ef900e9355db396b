package com.obvador.platform.view.content.banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem

/**
 * Renderer interface for a single image carousel item UI.
 */
internal interface ImageCarouselItemRenderer : KoinAware {
    /**
     * Renders a single image carousel item.
     */
    @Composable
    fun renderImageCarouselItem(
        modifier: Modifier,
        item: UiImageCarouselItem,
        onClick: (UiImageCarouselItem) -> Unit,
    )
}

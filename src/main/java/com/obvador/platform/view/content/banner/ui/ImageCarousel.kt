/*
 * Resolves the ImageCarouselRenderer bound in the global Koin container and passes it all
 * arguments unchanged, so the registered implementation decides how the carousel looks.
 */
package com.obvador.platform.view.content.banner.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Composable entry point for rendering the image carousel.
 */
@Composable
internal fun ImageCarousel(
    modifier: Modifier = Modifier,
    state: LazyListState,
    imageCarousel: BannerItem.ImageCarousel,
    onClick: (item: UiImageCarouselItem) -> Unit,
) {
    // The renderer is looked up on each run of this body, and Koin throws if none is bound.
    val inst = getKoin().get<ImageCarouselRenderer>()
    inst.renderImageCarousel(modifier = modifier, state = state, imageCarousel = imageCarousel, onClick = onClick)
}

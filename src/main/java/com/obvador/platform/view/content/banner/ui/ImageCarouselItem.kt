/*
 * Looks up the ImageCarouselItemRenderer in the global Koin container and forwards the item,
 * modifier and click callback to it unchanged.
 */
package com.obvador.platform.view.content.banner.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Composable entry point for rendering a single image carousel item.
 */
@Composable
internal fun ImageCarouselItem(
    modifier: Modifier = Modifier,
    item: UiImageCarouselItem,
    onClick: (item: UiImageCarouselItem) -> Unit,
) {
    // The renderer is resolved on every run of this body, and the lookup fails if none is bound.
    val inst = getKoin().get<ImageCarouselItemRenderer>()
    inst.renderImageCarouselItem(modifier = modifier, item = item, onClick = onClick)
}

/*
 * Lays out a carousel as a vertically padded column, with an optional one-line heading above a
 * horizontally scrolling row. Each entry is drawn through ImageCarouselItem, so a separately bound
 * renderer decides how an item looks.
 */
package com.obvador.platform.view.content.banner.ui

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem

/**
 * Default implementation of [ImageCarouselRenderer].
 */
internal class PoqImageCarousel : ImageCarouselRenderer {
    @Composable
    override fun renderImageCarousel(
        modifier: Modifier,
        state: LazyListState,
        imageCarousel: BannerItem.ImageCarousel,
        onClick: (UiImageCarouselItem) -> Unit,
    ) {
        Column(modifier = modifier.padding(vertical = paddingDefault().dp)) {
            // The heading appears only when a title is set, and it is cut with an ellipsis after
            // one line.
            imageCarousel.title?.let { title ->
                Text(
                    modifier = Modifier.padding(all = paddingDefault().dp),
                    text = title,
                    style = MaterialTheme.typography.h6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The scroll position lives in the caller's state, so it lasts as long as the caller
            // keeps that state.
            LazyRow(
                state = state,
            ) {
                // No key is given, so items are tracked by position, and each one receives the
                // same click callback.
                items(items = imageCarousel.items) { item ->
                    ImageCarouselItem(item = item, onClick = onClick)
                }
            }
        }
    }
}

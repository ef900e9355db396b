/*
 * Draws one carousel entry as a padded column holding a square image from the item's URL, with an
 * optional title beneath it. The whole column, padding included, is one click target that shows a
 * ripple and passes the item back to the callback.
 */
package com.obvador.platform.view.content.banner.ui

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import com.obvador.platform.core.ui.compose.image.PoqImage
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.paddingSmall
import com.obvador.platform.view.content.banner.BannerResourceIds
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem

/**
 * Default implementation of [ImageCarouselItemRenderer].
 */
internal class PoqImageCarouselItem : ImageCarouselItemRenderer {
    @Composable
    override fun renderImageCarouselItem(
        modifier: Modifier,
        item: UiImageCarouselItem,
        onClick: (UiImageCarouselItem) -> Unit,
    ) {
        // Clickable comes before padding, so taps on the padded edge also count, and the
        // interaction source is remembered so it persists across recompositions.
        Column(
            modifier = modifier
                .clickable(
                    indication = ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onClick(item) },
                )
                .padding(all = paddingDefault().dp),
        ) {
            // This one dimension sets both the image's side and the title's width, so a long title
            // is ellipsized at the image's width.
            val imageSize = dimensionResource(id = BannerResourceIds.backgroundImageResId)
            // The image's layout box is a square of that side.
            PoqImage(
                modifier = Modifier.size(size = imageSize),
                url = item.imageUrl,
            )
            // Without a title, only the image is shown.
            item.title?.let { title ->
                Text(
                    modifier = Modifier.width(width = imageSize).padding(vertical = paddingSmall().dp),
                    text = title,
                    style = MaterialTheme.typography.subtitle1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

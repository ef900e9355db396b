/*
 * Draws one carousel tile for a content item: a clickable box holding the item's media image at a
 * fixed size, with a white video icon centred on top when the item is a Video. Test tags are built
 * from the item id, so each tile and its parts can be found in UI tests.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obvador.platform.core.ui.compose.image.PoqImage
import com.obvador.platform.view.content.usergeneratedcontent.R
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem

class PoqUserGeneratedContentCarouselItem : PoqUserGeneratedContentCarouselItemContent {

    @Composable
    override fun invoke(
        modifier: Modifier,
        uiUserGeneratedContentItem: UserGeneratedContentItem,
        onClick: () -> Unit,
    ) {
        // The interaction source is remembered so it survives recomposition, and the ripple shows
        // on tap; the box itself is tagged with the bare id, so an item with id "42" gets the tag
        // "42".
        Box(modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ).testTag(uiUserGeneratedContentItem.id),
        ) {
            // The image and the icon tags append a fixed suffix to the id, so item "42" yields
            // "42imageTag" here and "42videoTag" on the icon.
            PoqImage(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.user_generated_content_carousel_item_size))
                    .testTag(uiUserGeneratedContentItem.id + "imageTag"),
                url = uiUserGeneratedContentItem.mediaUrl,
            )

            // Image items get no overlay; only the icon overrides the box's default alignment, so
            // it is centred over the image.
            if (uiUserGeneratedContentItem is UserGeneratedContentItem.Video) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_user_generated_content_video),
                    contentDescription = stringResource(id = R.string.user_generated_content_video_icon_description),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(dimensionResource(id = R.dimen.user_generated_content_video_icon_size))
                        .testTag(uiUserGeneratedContentItem.id + "videoTag"),
                    tint = Color.White,
                )
            }
        }
    }

}

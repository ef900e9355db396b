/*
 * Renders one user-generated content entry on a full-size screen. showItem picks a renderer by the
 * item's subtype: an image, or an embedded video view. It then draws a caption and author overlay
 * on top of the media. A shop button is pinned to the bottom only when the item lists products.
 * Every piece is a protected open method that showItem calls in a fixed order, so a subclass can
 * replace one piece and keep the layout. The caller's playing and sound flags reach the video view
 * both when it is created and on each recomposition.
 */
package com.obvador.platform.view.content.usergeneratedcontent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.paddingVeryBig
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.core.ui.compose.button.PoqSecondaryButton
import com.obvador.platform.core.ui.compose.image.PoqImage
import com.obvador.platform.core.ui.compose.text.ExpandableText
import com.obvador.platform.view.content.usergeneratedcontent.StringResources
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentItem
import com.obvador.platform.view.video.model.VideoData
import com.obvador.platform.view.video.ui.PoqVideoView

/**
 * Open, so subclasses can override single render steps while showItem still controls their order
 * and nesting.
 */
internal open class PoqUserGeneratedContentDetailsItem : UserGeneratedContentDetailsItemView {

    @Composable
    override fun showItem(
        modifier: Modifier,
        item: UserGeneratedContentItem,
        playing: Boolean,
        soundEnabled: Boolean,
        shopAction: () -> Unit
    ) {
        Box(modifier = modifier.fillMaxSize()) {
            // The 100dp bottom padding keeps the media and text overlay clear of the strip where
            // the outer Box places the shop button.
            Box(modifier = Modifier.padding(bottom = 100.dp)) {
                // An item that is neither Image nor Video draws no media, but it still gets the
                // text overlay and the shop button.
                when (item) {
                    is UserGeneratedContentItem.Image -> renderImage(item = item)
                    is UserGeneratedContentItem.Video -> renderVideo(
                        item = item,
                        playing = playing,
                        soundEnabled = soundEnabled
                    )
                    else -> {
                    }
                }

                // This is called after the media inside the same Box, so the caption and author
                // row are drawn on top of the image or video.
                renderTexts(item = item)
            }

            renderShopButton(
                item = item,
                shopAction = shopAction
            )
        }
    }

    @Composable
    protected open fun renderImage(item: UserGeneratedContentItem) {
        // ContentScale.Fit scales the whole image into the full width without cropping, so tall
        // images may leave empty space.
        PoqImage(
            modifier = Modifier
                .fillMaxWidth(),
            url = item.mediaUrl,
            contentScale = ContentScale.Fit
        )
    }

    @Composable
    protected open fun BoxScope.renderVideo(
        item: UserGeneratedContentItem,
        playing: Boolean,
        soundEnabled: Boolean
    ) {
        // factory runs once when the view is created, and only there is the media URL set. update
        // runs after creation and again on later recompositions, reapplying the sound flag and
        // starting or pausing playback from the current playing value.
        AndroidView(
            modifier = Modifier.align(Alignment.Center),
            factory = { context ->
                val viewContent = PoqVideoView(context)
                configureVideo(viewContent, item.mediaUrl, playing, soundEnabled)
                viewContent
            },
            update = { it.apply { setSoundEnabled(soundEnabled); if (playing) startPlayback() else pausePlayback() } }
        )
    }

    @Composable
    protected open fun BoxScope.renderShopButton(
        item: UserGeneratedContentItem,
        shopAction: () -> Unit
    ) {
        // With an empty productIds list no button is drawn, so shopAction cannot be triggered for
        // that item.
        if (item.productIds.isNotEmpty()) {
            PoqSecondaryButton(
                label = stringResource(id = StringResources.shopButtonLabel),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = paddingDefault().dp)
                    .padding(bottom = paddingVeryBig().dp),
                onClick = shopAction
            )
        }
    }

    @Composable
    @Suppress("UnusedPrivateMember")
    protected open fun BoxScope.renderTexts(item: UserGeneratedContentItem) {
        // The vertical gradient goes from transparent at the top to black at the bottom, which
        // darkens the media behind the caption. The top padding gives the fade room above the
        // text.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black
                        )
                    )
                )
                .padding(start = paddingDefault().dp)
                .padding(top = paddingVeryBig().dp)
        ) {
            // The caption starts collapsed to two lines, and ExpandableText handles showing the
            // rest.
            ExpandableText(
                text = item.caption,
                modifier = Modifier.padding(bottom = paddingDefault().dp),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = appStyleState.current.colors.onDark.value.toComposeColor()
                ),
                maxLines = 2
            )

            renderUserRow(item = item)
        }
    }

    @Composable
    @Suppress("UnusedPrivateMember")
    protected open fun renderUserRow(item: UserGeneratedContentItem) {
        Row(
            modifier = Modifier
                .padding(bottom = paddingDefault().dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar appears only when iconUrl is non-null. It is clipped to a 36dp circle,
            // with end padding before the username.
            item.user.iconUrl?.let { imageUrl ->
                PoqImage(
                    modifier = Modifier
                        .padding(end = paddingDefault().dp)
                        .size(36.dp)
                        .clip(CircleShape),
                    url = imageUrl
                )
            }
            Text(
                text = item.user.username,
                style = MaterialTheme.typography.subtitle1.copy(
                    color = appStyleState.current.colors.onDark.value.toComposeColor()
                )
            )

            // A null likes value shows no count. A non-null value is passed as the format argument
            // of the likesFormat string resource.
            item.likes?.let {
                Text(
                    modifier = Modifier
                        .padding(start = paddingDefault().dp),
                    text = stringResource(id = StringResources.likesFormat, it),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = appStyleState.current.colors.onDark.value.toComposeColor()
                    )
                )
            }
        }
    }

    private fun configureVideo(
        viewContent: PoqVideoView,
        url: String,
        playing: Boolean,
        soundEnabled: Boolean
    ) {
        // The caller's sound and play flags go in as the last two arguments, giving the view its
        // starting state. The update lambda in renderVideo later keeps that state in sync.
        viewContent.setUp(
            videoData = VideoData.Url(
                url,
                false,
                true,
                soundEnabled,
                playing
            )
        )
    }
}

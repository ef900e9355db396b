/*
 * Renders a story's top bar as a transparent, flat app bar whose row holds, from left to right, a
 * small story thumbnail, a one-line title and a close button. invoke builds the bar and calls the
 * three protected open RowScope helpers in that order. A subclass can therefore override any one
 * piece and keep the rest of the layout. The thumbnail's shape depends on which StoryCardState
 * variant is passed, and the title takes whatever width is left between the image and the button.
 */
package com.obvador.platform.view.content.stories.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.button.VectorIconButton
import com.obvador.platform.core.ui.compose.image.PoqImage
import com.obvador.platform.core.ui.compose.paddingDefault
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.view.content.stories.R
import com.obvador.platform.view.content.stories.model.StoryCardState

/**
 * Composable from the {@link StoriesTopBarView} interface that renders the top bar of a single Story on screen.
 */
open class PoqStoriesTopBar : StoriesTopBarView {

    @Composable
    override fun invoke(uiStory: StoryCardState, modifier: Modifier, closeAction: () -> Unit) {
        // A transparent background with zero elevation lets the story content show behind the bar
        // and draws no shadow.
        TopAppBar(
            modifier = modifier,
            backgroundColor = Color.Transparent,
            elevation = 0.dp
        ) {
            // The single StoryCardState argument matches the member helper below, so this call
            // goes there and not to the imported image composable.
            PoqImage(uiStory)
            Title(uiStory.title)
            CloseButton(closeAction)
        }
    }

    @Composable
    protected open fun RowScope.PoqImage(uiStory: StoryCardState) {
        val image = uiStory.imageUrl
        // Both variants are 24 dp tall. Circular stories are clipped to a 24 dp circle, and square
        // ones to 4 dp corners with their width scaled by aspectRatio, so 1.5 gives 36 dp. The
        // padding comes before clip, so the horizontal space stays outside the clipped shape.
        val roundedCornerShape = when (uiStory) {
            is StoryCardState.CircularStories -> Modifier
                .padding(horizontal = paddingDefault().dp)
                .clip(CircleShape)
                .size(24.dp)

            is StoryCardState.SquareStories -> Modifier
                .padding(horizontal = paddingDefault().dp)
                .clip(RoundedCornerShape(4.dp))
                .width(24.dp * uiStory.aspectRatio)
                .height(height = 24.dp)
        }
        // The named arguments modifier and url don't fit this helper's own parameter, so this call
        // reaches the imported image composable and not itself.
        PoqImage(
            modifier = roundedCornerShape,
            url = image
        )
    }

    @Composable
    protected open fun RowScope.Title(title: String) {
        // weight(1f) makes the title fill the space between thumbnail and close button. Long
        // titles are cut to one line with an ellipsis, and the onDark app colour matches the close
        // icon tint.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = appStyleState.current.colors.onDark.value.toComposeColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1.copy(
                fontWeight = FontWeight.SemiBold,
            )
        )
    }

    @Composable
    protected open fun RowScope.CloseButton(closeAction: () -> Unit) {
        // onClick forwards closeAction unchanged, and the content description comes from a string
        // resource for accessibility.
        VectorIconButton(
            vectorIcon = Icons.Filled.Close,
            vectorIconDescription = stringResource(R.string.content_description_button_close),
            tint = appStyleState.current.colors.onDark.value.toComposeColor(),
            onClick = closeAction
        )
    }
}

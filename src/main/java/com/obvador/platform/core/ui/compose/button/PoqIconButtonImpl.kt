package com.obvador.platform.core.ui.compose.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.toComposeColor

/** Default icon-button renderer with progress-indicator fallback support. */
internal open class PoqIconButtonImpl : PoqIconButtonRenderer {

    /**
     * Resolves [ImageVector] inputs to a painter and delegates rendering.
     *
     * @param imageVector Vector icon shown inside the button.
     * @param contentDescription Accessibility label for screen readers.
     * @param modifier Layout modifier passed by the caller.
     * @param enabled Whether the button can be interacted with.
     * @param iconColor Optional icon tint override.
     * @param filled Whether the button uses a filled container.
     * @param containerColor Container color.
     * @param loading Whether a progress indicator replaces the icon.
     * @param onClick Callback invoked when the button is pressed.
     */
    /* Draw an icon button using an [ImageVector] resource */
    @Composable
    override fun renderImageVectorButton(
        imageVector: ImageVector,
        contentDescription: String,
        modifier: Modifier,
        enabled: Boolean,
        iconColor: Color?,
        filled: Boolean,
        containerColor: Color,
        loading: Boolean,
        onClick: () -> Unit,
    ) {
        // Resolve `ImageVector` content to a `Painter` and delegate to the
        // shared icon-button renderer.
        renderPainterButton(
            painter = rememberVectorPainter(imageVector),
            contentDescription = contentDescription,
            modifier = modifier,
            enabled = enabled,
            iconColor = iconColor,
            filled = filled,
            containerColor = containerColor,
            loading = loading,
            onClick = onClick,
        )
    }

    /**
     * Renders a painter icon button.
     *
     * @param painter Painter displayed inside the button.
     * @param contentDescription Accessibility label for the painter.
     * @param modifier Layout modifier passed by the caller.
     * @param enabled Whether clicks are accepted.
     * @param iconColor Optional color override for the painter.
     * @param filled Whether the background surface is drawn as a circle.
     * @param containerColor Background surface color.
     * @param loading Whether a loading indicator should be shown.
     * @param onClick Callback invoked by the underlying Material button.
     */
    /* Draw an icon button using a [Painter] resource */
    @Composable
    override fun renderPainterButton(
        painter: Painter,
        contentDescription: String,
        modifier: Modifier,
        enabled: Boolean,
        iconColor: Color?,
        filled: Boolean,
        containerColor: Color,
        loading: Boolean,
        onClick: () -> Unit,
    ) {
        // Read the icon button style from the current app style.
        val material2Buttons = appStyleState.current.buttons.icon
        // Fixed 48 dp touch target in dp, used for both the outer Box and the IconButton; it is
        // not taken from AppStyle.
        val buttonSize = 48

        // Render the outer container, the background surface, and the Material
        // icon button with its loading/icon content.
        Box(modifier = modifier.size(buttonSize.dp)) {
            // The background surface is clipped to a centered circle only for the filled variant.
            Surface(
                modifier = if (filled) {
                    // The filled variant draws a 36 dp circle centered in the 48 dp box, leaving a
                    // 6 dp margin on each side.
                    Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .align(Alignment.Center)
                } else {
                    // The unfilled variant gets a bare Modifier, so the Surface takes its size
                    // from the Box constraints.
                    Modifier
                },
                color = containerColor,
                content = {},
            )

            // render Material icon button with specified properties
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(buttonSize.dp, buttonSize.dp)
                    .align(Alignment.Center),
                enabled = !loading && enabled,
            ) {
                // render loading indicator or button icon based on `loading` flag
                if (loading) {
                    // render a progress indicator when the button is in a loading state
                    renderProgressIndicator()
                } else {
                    // determine icon tint using priority:
                    // 1. explicit `iconColor` parameter
                    // 2. theme text color (respecting disabled state)
                    val tint = iconColor?.let {
                        // With an explicit iconColor, enabled buttons use it unchanged and disabled
                        // buttons use it at ContentAlpha.disabled, filled or not.
                        if (enabled) {
                            // An enabled button keeps the given color at its own alpha.
                            it
                        } else {
                            // Disabled icons are dimmed.
                            it.copy(alpha = ContentAlpha.disabled)
                        }
                    } ?: (if (enabled) {
                        // With no override, enabled buttons take the AppStyle text color.
                        material2Buttons.text.color
                    } else {
                        // Disabled buttons without an override take the AppStyle disabled text
                        // color.
                        material2Buttons.text.disabledColor
                    }.value.toComposeColor())

                    // draw button icon
                    Icon(
                        painter = painter,
                        contentDescription = contentDescription,
                        tint = tint,
                    )
                }
            }
        }
    }

    /**
     * Renders the compact loading indicator used while an icon action is pending.
     */
    @Composable
    protected open fun renderProgressIndicator() {
        // progress circular indicator with size and strokeWidth, tagged
        // as `progress circular indicator`
        CircularProgressIndicator(
            modifier = Modifier
                .size(24.dp)
                .testTag("progress circular indicator"),
            strokeWidth = 2.dp,
        )
    }
}

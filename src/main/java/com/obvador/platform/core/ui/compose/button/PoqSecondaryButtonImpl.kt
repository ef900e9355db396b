/*
 * Draws the secondary button from the current app style's secondary entry, which supplies the
 * background, an optional disabled background, the corner radius and the text style. Material's
 * Button handles layout and clicks. PoqButtonText gets the same enabled flag, so the text and the
 * background switch state together.
 */
package com.obvador.platform.core.ui.compose.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.toComposeColor

internal class PoqSecondaryButtonImpl : PoqSecondaryButtonApi {

    @Composable
    override fun renderButton(
        label: String,
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        val style = appStyleState.current.buttons.secondary
        // Converted once so the same colour serves as the enabled background and as the base of
        // the disabled fallback.
        val backgroundColor = style.color.value.toComposeColor()

        // Disabled fallback example: each channel becomes 0.12 × background + 0.88 × surface, so
        // an opaque red over a white surface gives an opaque (1.0, 0.88, 0.88).
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                // Without a configured disabled colour, a faded tint of the background is used
                disabledBackgroundColor = style
                    .disabledColor
                    ?.value?.toComposeColor()
                    ?: backgroundColor.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
            ),
            shape = RoundedCornerShape(style.cornerRadius.dp),
        ) {
            PoqButtonText(
                label = label,
                enabled = enabled,
                appStyleButtonText = style.text,
            )
        }
    }
}

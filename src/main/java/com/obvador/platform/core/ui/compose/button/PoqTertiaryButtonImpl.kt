/*
 * Draws the tertiary button as a Material TextButton, so Material's default colours and shape stay
 * in place. Only the text style comes from the app style's tertiary entry, and PoqButtonText gets
 * the same enabled flag as the button.
 */
package com.obvador.platform.core.ui.compose.button

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.appStyleState

internal class PoqTertiaryButtonImpl : PoqTertiaryButtonApi {

    @Composable
    override fun renderButton(
        label: String,
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        val style = appStyleState.current.buttons.tertiary

        TextButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
        ) {
            PoqButtonText(
                label = label,
                enabled = enabled,
                appStyleButtonText = style.text,
            )
        }
    }
}

package com.obvador.platform.core.ui.compose.button

import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.toComposeColor

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

/**
 * Primary button implementation.
 */
internal class PrimaryButtonImpl : PrimaryButtonRenderer {

    @Composable
    override fun drawPrimaryButton(
        label: String,
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        // Style is read from the composition local, so the button recomposes with the current app
        // style rather than one captured at construction.
        val buttonStyle = appStyleState.current.buttons.primary
        val background = buttonStyle.color.value.toComposeColor()
        // When the style gives no disabled background, the fallback composites the background at
        // 12% alpha over the theme surface, producing a colour derived from the enabled one instead of
        // Material's default grey.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(buttonStyle.cornerRadius.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = background,
                disabledBackgroundColor = buttonStyle.disabledColor?.value?.toComposeColor()
                    ?: background.copy(alpha = 0.12f).compositeOver(MaterialTheme.colors.surface),
            )
        ) {
            // enabled is forwarded so the label text can style itself for the disabled state as
            // well.
            PoqButtonText(
                label = label,
                enabled = enabled,
                appStyleButtonText = buttonStyle.text
            )
        }
    }
}

/*
 * Draws a full-width row holding a radio button and its label, both centred vertically. A tap
 * anywhere on the row, or on the button itself, calls the same onClick. The enabled argument is
 * passed as the radio's selected state, not as whether it accepts input.
 */
package com.obvador.platform.core.ui.compose.button

import com.obvador.platform.core.ui.compose.paddingBig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Radio button implementation.
 */
internal class RadioButtonImpl : RadioButtonRenderer {

    @Composable
    override fun drawRadioButton(
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // The clickable row shows a ripple and keeps a remembered interaction source, which
        // persists across recompositions, so press feedback covers the whole row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    indication = ripple(),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = onClick
                ),
        ) {
            // Only the selected colour is set, to the theme primary; the other radio colours stay
            // at Material defaults.
            RadioButton(
                selected = enabled,
                onClick = onClick,
                modifier = Modifier.align(Alignment.CenterVertically),
                colors = RadioButtonDefaults.colors(
                    selectedColor = MaterialTheme.colors.primary
                )
            )
            // The label has paddingBig() dp of padding on both sides and uses the onSurface colour
            // and body1 typography.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(horizontal = paddingBig().dp),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

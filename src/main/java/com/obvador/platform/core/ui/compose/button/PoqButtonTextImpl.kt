/*
 * Draws a button label as one Material Text whose font, size and color all come from a
 * PoqAppStyleButtonText, implementing PoqButtonTextRenderer.
 */
package com.obvador.platform.core.ui.compose.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obvador.platform.appstyle.domain.model.button.PoqAppStyleButtonText
import com.obvador.platform.core.ui.compose.toComposeColor

/**
 * Holds no state, so a single instance can serve any number of compositions.
 */
internal class PoqButtonTextImpl : PoqButtonTextRenderer {

    /**
     * Renders uppercase button text with the resolved AppStyle typography.
     */
    @Composable
    override fun renderText(
        label: String,
        enabled: Boolean,
        appStyleButtonText: PoqAppStyleButtonText,
    ) {
        // The font resource is wrapped in a one-entry FontFamily registered as Normal, and the
        // style also asks for Normal, so the two weights match. A style size of 14 becomes 14.sp.
        Text(
            text = label.uppercase(),
            style = TextStyle(
                fontFamily = FontFamily(Font(appStyleButtonText.fontRes, FontWeight.Normal)),
                fontWeight = FontWeight.Normal,
                fontSize = appStyleButtonText.size.sp,
            ),
            color = if (enabled) {
                appStyleButtonText.color.value.toComposeColor()
            } else {
                // Disabled labels switch only to disabledColor, while the font and size stay the
                // same in both states.
                appStyleButtonText.disabledColor.value.toComposeColor()
            },
        )
    }
}

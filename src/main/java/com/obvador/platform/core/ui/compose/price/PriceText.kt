package com.obvador.platform.core.ui.compose.price

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import com.obvador.platform.appstyle.domain.model.pricing.PriceDecoration
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.core.ui.compose.toTextStyle

/**
 * One amount of a price with its currency, in the label style of its [decoration] (struck through or
 * underlined where the decoration says so); a [label] ("now", "before") is read out before the amount.
 */
@Composable
internal fun PriceText(
    modifier: Modifier,
    decoration: PriceDecoration,
    amount: Float,
    currencySign: String,
    label: String? = null
) {
    val text = currencySign + String.format("%.2f", amount)
    Text(
        text = text,
        modifier = if (label == null) modifier else modifier.semantics { contentDescription = "$label $text" },
        color = decoration.labelStyle.color.value.toComposeColor(),
        style = decoration.labelStyle.toTextStyle(),
        textDecoration = when (decoration) {
            is PriceDecoration.Strikethrough -> TextDecoration.LineThrough
            is PriceDecoration.Underline -> TextDecoration.Underline
            is PriceDecoration.None -> null
        }
    )
}

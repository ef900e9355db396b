/*
 * Turns a float amount into a one-line price label whose colour, font and decoration come from a
 * PriceDecoration. formatPriceWithCurrency builds the string from two string resources and calls
 * formatPrice for the amount. renderPriceText then shows that string, shrinking the font while it
 * overflows, and gives it an accessibility description built from the caller's prefix and the same
 * string.
 */
package com.obvador.platform.core.ui.compose.price

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.obvador.core.presentation.R
import com.obvador.platform.appstyle.domain.model.pricing.PriceDecoration
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.core.ui.compose.toTextStyle

/**
 * Component that render a [PriceDecoration] using [String] resources, compose theme style, formatting and currency sign
 */
open class PoqPriceText : PriceTextRenderer {

    @Composable
    override fun renderPriceText(
        modifier: Modifier,
        poqAppStylePrice: PriceDecoration,
        price: Float,
        currencySign: String,
        contentDescriptionPrefix: String
    ) {
        // Note: This component uses state under the hood. This state is used to
        // handle the text size after resizing.
        val localTextStyle = poqAppStylePrice.labelStyle.toTextStyle()

        // Font size of the text, reduced each time the laid out text overflows.
        var layoutSize by remember { mutableStateOf(localTextStyle.fontSize) }
        // Formatting runs during composition because both formatters read string resources through
        // stringResource.
        val priceText = formatPriceWithCurrency(price, currencySign)

        // Semantics
        val semanticModifier = modifier.semantics {
            // The prefix and the formatted price are joined with one space, so a now amount is
            // described as the now label followed by the price string.
            contentDescription = "$contentDescriptionPrefix $priceText"
        }

        Text(
            text = priceText,
            modifier = semanticModifier,
            color = poqAppStylePrice.labelStyle.color.value.toComposeColor(),
            fontSize = layoutSize,
            fontStyle = localTextStyle.fontStyle,
            fontWeight = localTextStyle.fontWeight,
            fontFamily = localTextStyle.fontFamily,
            textDecoration = when (poqAppStylePrice) {
                is PriceDecoration.None -> TextDecoration.None
                is PriceDecoration.Strikethrough -> TextDecoration.LineThrough
                is PriceDecoration.Underline -> TextDecoration.Underline
            },
            lineHeight = localTextStyle.lineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.hasVisualOverflow) {
                    // Each overflowing layout cuts the size by ten percent. Because layoutSize is
                    // remembered state, the change recomposes and lays the text out again, so 16sp
                    // becomes 14.4sp, then 12.96sp, until a layout fits on the single line.
                    layoutSize = layoutSize * 0.9F
                }
            }
        )
    }

    /**
     * This is open, so a subclass can change how the amount is written while
     * formatPriceWithCurrency still adds the currency sign around the result.
     */
    @Composable
    protected open fun formatPrice(price: Float): String {
        val priceFormat = stringResource(id = R.string.price_symbol)
        // Kotlin's String.format uses the default locale, so number formatting follows the device
        // settings.
        val formattedPrice = priceFormat.format(price)
        return formattedPrice
    }

    @Composable
    protected open fun formatPriceWithCurrency(
        price: Float,
        currencySign: String
    ): String {
        val priceFormat = stringResource(id = R.string.currency_price_symbol)
        val priceFormatted = formatPrice(price)
        // The currency sign is the first format argument and the formatted amount is the second,
        // and the resource's placeholders decide where each one appears.
        val priceWithCurrencyFormatted = priceFormat.format(currencySign, priceFormatted)
        return priceWithCurrencyFormatted
    }
}

package com.obvador.platform.core.ui.compose.price

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.obvador.app.platform.domain.models.Price
import com.obvador.core.presentation.R
import com.obvador.platform.core.ui.compose.LocalAppStyles
import com.obvador.platform.core.ui.compose.paddingSmall
import com.obvador.platform.core.ui.compose.toComposeColor
import com.obvador.platform.core.ui.compose.toTextStyle

/**
 * Component that renders a [Price]
 */
open class PoqPrice : PriceRenderer {

    @Composable
    override fun renderPrice(
        modifier: Modifier,
        pricing: Price,
        currencySign: String
    ) {
        // Only the four known subclasses of Price are drawn; any other Price renders nothing and
        // takes no space.
        when (pricing) {
            is Price.SimplePrice.RegularPrice -> {
                RegularPrice(modifier, pricing, currencySign)
            }
            is Price.SimplePrice.SpecialPrice -> {
                SpecialPrice(modifier, pricing, currencySign)
            }
            is Price.RangePrice.RegularRangePrice -> {
                RangeRegularPrice(modifier, pricing, currencySign)
            }
            is Price.RangePrice.SpecialRangePrice -> {
                RangeSpecialPrice(modifier, pricing, currencySign)
            }
            else -> {
            }
        }
    }

    @Composable
    protected open fun RegularPrice(
        modifier: Modifier,
        pricing: Price.SimplePrice.RegularPrice,
        currencySign: String
    ) {
        PriceText(
            modifier,
            LocalAppStyles.current.priceDecoration.regular,
            pricing.price,
            currencySign
        )
    }

    @Composable
    protected open fun SpecialPrice(
        modifier: Modifier,
        pricing: Price.SimplePrice.SpecialPrice,
        currencySign: String
    ) {
        // Merging descendants lets a screen reader read the "now" and "before" prices as one
        // element rather than two separate texts.
        Row(modifier = modifier.semantics(mergeDescendants = true) {}) {
            // The special price comes first and carries end padding so it sits apart from the
            // original price that follows it in the same row.
            PriceText(
                Modifier.padding(end = paddingSmall).align(Alignment.CenterVertically),
                LocalAppStyles.current.priceDecoration.special,
                pricing.specialPrice,
                currencySign,
                stringResource(R.string.now)
            )
            PriceText(
                Modifier.align(Alignment.CenterVertically),
                LocalAppStyles.current.priceDecoration.original,
                pricing.originalPrice,
                currencySign,
                stringResource(R.string.before)
            )
        }
    }

    @Composable
    protected open fun RangeRegularPrice(
        modifier: Modifier,
        pricing: Price.RangePrice.RegularRangePrice,
        currencySign: String
    ) {
        Row(modifier = modifier) {
            val decoration = LocalAppStyles.current.priceDecoration.regular
            // The "from" label is formatted with an empty argument so only its fixed wording is
            // shown; the amount is drawn by the next PriceText.
            Text(
                text = stringResource(R.string.from, ""),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = toComposeColor(decoration.textStyle.color),
                style = toTextStyle(decoration.textStyle)
            )
            // The caller's modifier is applied to both the Row and this price, so any padding or
            // size it carries is applied twice here.
            PriceText(
                modifier.align(Alignment.CenterVertically),
                decoration,
                pricing.priceRange.min,
                currencySign
            )
        }
    }

    @Composable
    protected open fun RangeSpecialPrice(
        modifier: Modifier,
        pricing: Price.RangePrice.SpecialRangePrice,
        currencySign: String
    ) {
        Row(modifier = modifier) {
            // The label uses the special style so it matches the discounted amount beside it
            // rather than the original one.
            Text(
                text = stringResource(R.string.from, ""),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = toComposeColor(LocalAppStyles.current.priceDecoration.special.textStyle.color),
                style = toTextStyle(LocalAppStyles.current.priceDecoration.special.textStyle)
            )
            // Only the lower bound of each range is shown, so a special range reads as "from" its
            // minimum special price, then its minimum original price.
            PriceText(
                Modifier.padding(end = paddingSmall).align(Alignment.CenterVertically),
                LocalAppStyles.current.priceDecoration.special,
                pricing.priceRange.min,
                currencySign,
                stringResource(R.string.now)
            )
            PriceText(
                Modifier.align(Alignment.CenterVertically),
                LocalAppStyles.current.priceDecoration.original,
                pricing.originalPriceRange.min,
                currencySign,
                stringResource(R.string.before)
            )
        }
    }
}

/*
 * Draws a product price in Compose by matching the Price subtype and handing each case to its own
 * overridable composable. Simple prices show one amount or a now/before pair. Range prices show a
 * from label followed by the range minimums. Every amount is drawn through PriceText with a
 * decoration read from appStyleState.current.pricing, where normal, discounted and previous pick
 * the look, and the now and before amounts get a content description prefix. Subclasses can
 * override any single case without touching the dispatch in renderPrice.
 */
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
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.appStyleState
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
        // Any Price that matches none of these four subtypes falls into the empty else branch and
        // renders nothing.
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
        // Shows a single amount with the normal decoration and no label prefix, and the caller's
        // modifier goes straight to the text.
        PriceText(
            modifier,
            appStyleState.current.pricing.normal,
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
        // Merging descendants makes accessibility services treat the now and before amounts as one
        // node, so both descriptions are read together.
        Row(modifier = modifier.semantics(mergeDescendants = true) {}) {
            // The current amount comes first. Its small end padding keeps it apart from the
            // previous amount, and it is announced with the now string as its prefix.
            PriceText(
                Modifier.padding(end = paddingSmall().dp).align(Alignment.CenterVertically),
                appStyleState.current.pricing.discounted,
                pricing.now,
                currencySign,
                stringResource(R.string.now)
            )
            PriceText(
                Modifier.align(Alignment.CenterVertically),
                appStyleState.current.pricing.previous,
                pricing.was,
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
        // Only the lower bound is shown. A range of 10 to 20 renders as the from label followed by
        // 10, and the maximum is never read.
        Row(modifier = modifier) {
            val decoration = appStyleState.current.pricing.normal
            // The label is a plain Text. It takes its colour and text style from the label style
            // of the same normal decoration used for the amount beside it.
            Text(
                text = stringResource(R.string.from, ""),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = decoration.labelStyle.color.value.toComposeColor(),
                style = decoration.labelStyle.toTextStyle()
            )
            // The caller's modifier is applied only to the Row; this price is just centred
            // vertically within it.
            PriceText(
                Modifier.align(Alignment.CenterVertically),
                decoration,
                pricing.priceRange.minimum,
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
        // This works like the regular range, but the label and the now amount use the discounted
        // decoration and the before amount uses previous. For now 8 to 15 and was 10 to 20, it
        // shows the label, then 8, then 10.
        Row(modifier = modifier) {
            Text(
                text = stringResource(R.string.from, ""),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = appStyleState.current.pricing.discounted.labelStyle.color.value.toComposeColor(),
                style = appStyleState.current.pricing.discounted.labelStyle.toTextStyle()
            )
            PriceText(
                Modifier.padding(end = paddingSmall().dp).align(Alignment.CenterVertically),
                appStyleState.current.pricing.discounted,
                pricing.nowPriceRange.minimum,
                currencySign,
                stringResource(R.string.now)
            )
            PriceText(
                Modifier.align(Alignment.CenterVertically),
                appStyleState.current.pricing.previous,
                pricing.wasPriceRange.minimum,
                currencySign,
                stringResource(R.string.before)
            )
        }
    }
}

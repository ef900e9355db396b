package com.obvador.platform.core.ui.compose.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.app.platform.domain.models.Price
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Price composable.
 *
 * Renders the [pricing] using the [currencySign] through the [PriceRenderer] resolved from Koin.
 */
@Composable
public fun Price(
    modifier: Modifier = Modifier,
    pricing: Price,
    currencySign: String
) {
    // The renderer is looked up from the global Koin context on every recomposition, so a
    // PriceRenderer binding must be registered before this runs or the lookup throws.
    getKoin().get<PriceRenderer>().renderPrice(
        modifier = modifier,
        currencySign = currencySign,
        pricing = pricing
    )
}

package com.obvador.platform.core.ui.compose.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.appstyle.domain.model.pricing.PriceDecoration
import org.koin.java.KoinJavaComponent.getKoin

/**
 * Render compound for pricing including price and text (e.g prefix/suffix).
 */
@Composable
public fun PriceText(
    modifier: Modifier = Modifier,
    poqAppStylePrice: PriceDecoration,
    price: Float,
    currencySign: String,
    contentDescriptionPrefix: String = ""
) {
    // Resolved from global Koin each recomposition; without a PriceTextRenderer binding this
    // throws. The prefix defaults to an empty string, so callers that omit it still pass a
    // non-null value.
    getKoin().get<PriceTextRenderer>().renderPriceText(
        modifier = modifier,
        currencySign = currencySign,
        price = price,
        poqAppStylePrice = poqAppStylePrice,
        contentDescriptionPrefix = contentDescriptionPrefix,
    )
}

package com.obvador.platform.core.ui.compose.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.appstyle.domain.model.pricing.PriceDecoration
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Renderer for pricing including Price and Text (e.g prefix/suffix).
 */
internal interface PriceTextRenderer : KoinAware {
    /**
     * Render renderer for pricing including Price and Text.
     */
    @Composable
    fun renderPriceText(
        modifier: Modifier,
        poqAppStylePrice: PriceDecoration,
        price: Float,
        currencySign: String,
        contentDescriptionPrefix: String
    )
}

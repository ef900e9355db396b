package com.obvador.platform.core.ui.compose.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * Renderer of [Price].
 */
internal interface PriceRenderer : KoinAware {
    /**
     * Render [Price] based on the [pricing] and [currencySign].
     */
    @Composable
    fun renderPrice(
        modifier: Modifier,
        pricing: Price,
        currencySign: String,
    )
}

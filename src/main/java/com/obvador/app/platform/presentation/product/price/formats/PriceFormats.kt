/*
 * Declares the format strings and currency-aware price patterns that the price formatters read to
 * build displayed product prices.
 */
package com.obvador.app.platform.presentation.product.price.formats

interface PriceFormats {
    fun formatPriceWithoutDecimals(currency: String): String

    fun formatPrice(currency: String): String

    val specialNormalPriceFormat: String

    val specialSpecialPriceFormat: String

    val clearancePriceFormat: String
}

/*
 * Fills the currency template with a currency and either the plain or the no-decimals price
 * pattern, returning a format that still needs the price; the special and clearance formats pass
 * through unchanged.
 */
package com.obvador.app.platform.presentation.product.price.formats

/**
 * Default implementation for [PriceFormats].
 */
class DefaultPriceFormats(
    private val priceWithCurrencyFormat: String,
    private val priceFormat: String,
    private val priceFormatWithoutDecimals: String,
    override val specialNormalPriceFormat: String,
    override val specialSpecialPriceFormat: String,
    private val specialClearancePriceFormat: String

) : PriceFormats {
    override fun formatPriceWithoutDecimals(currency: String): String =
        String.format(priceWithCurrencyFormat, currency, priceFormatWithoutDecimals)

    override fun formatPrice(currency: String): String =
        String.format(priceWithCurrencyFormat, currency, priceFormat)

    /**
     * Exposes the private clearance format under the name the interface declares.
     */
    override val clearancePriceFormat: String
        get() = specialClearancePriceFormat
}

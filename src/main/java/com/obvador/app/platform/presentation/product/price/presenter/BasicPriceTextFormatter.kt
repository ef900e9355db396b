package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.ProductPrice
import javax.inject.Inject

/**
 * Normal price formatter: a price range is used as it is, otherwise the price is
 * formatted with the currency. If there is a special price, the result is wrapped
 * in the special price format.
 */
class BasicPriceTextFormatter @Inject constructor() : PriceTextFormatter {

    private fun formatWithCurrency(
        productPrice: ProductPrice,
        priceWithCurrencyFormat: String,
        specialPriceFormat: String
    ): String =
        with(productPrice) {
            // The price is inserted into the currency format built by PriceFormats.
            val priceWithCurrency = String.format(priceWithCurrencyFormat, price)
            // The special format wraps the already currency-formatted text, so it must take one
            // string argument.
            if (hasSpecialPrice) {
                String.format(specialPriceFormat, priceWithCurrency)
            } else {
                priceWithCurrency
            }
        }

    private fun formatPlainOrSpecial(
        productPrice: ProductPrice,
        specialPriceFormat: String
    ): String =
        with(productPrice) {
            if (hasSpecialPrice) {
                // A range is already display text, so no currency format is applied to it.
                String.format(specialPriceFormat, priceRange)
            } else {
                priceRange
            }
        }

    override fun formatPriceText(
        productPrice: ProductPrice,
        priceWithCurrencyFormat: String,
        specialPriceFormat: String
    ): String {
        // A price range takes precedence; the currency format is only used for a single price.
        return if (productPrice.hasPriceRange) {
            formatPlainOrSpecial(productPrice, specialPriceFormat)
        } else {
            formatWithCurrency(productPrice, priceWithCurrencyFormat, specialPriceFormat)
        }
    }
}

package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.ProductPrice

/**
 * Contract to format the product price with text to represent the price in the UI.
 */
interface PriceTextFormatter {
    /**
     * Format the prices from a product price into a string to be visualized by the user.
     *
     * @param priceWithCurrencyFormat String format to add the currency symbol to a price
     * @param specialPriceFormat String format to format the special price
     * @return String with the final formatted price.
     */
    fun formatPriceText(
        productPrice: ProductPrice,
        priceWithCurrencyFormat: String,
        specialPriceFormat: String): String
}

package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.ProductPrice

/**
 * Contract to format special prices with prices into a string to be visualized by the user.
 */
interface SpecialPricePresenter {

    /**
     * Format the prices from a product price into a string to be visualized by the user.
     *
     * @param productPrice [ProductPrice] with the base prices.
     * @param priceWithCurrencyFormat String format to add the currency symbol to a price
     * @param specialPriceFormat String format to format the special price
     * @return String with the final formatted price.
     */
    fun presentSpecialPrice(
        productPrice: ProductPrice,
        priceWithCurrencyFormat: String,
        specialPriceFormat: String
    ): String
}

/*
 * Wraps a product's special price in the given special format, using the special range text when
 * there is one, otherwise the special price filled into the currency format.
 */
package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.ProductPrice
import javax.inject.Inject

/**
 * Default implementation for [SpecialPricePresenter].
 */
class DefaultSpecialPricePresenter @Inject constructor() : SpecialPricePresenter {

    override fun presentSpecialPrice(
        productPrice: ProductPrice,
        priceWithCurrencyFormat: String,
        specialPriceFormat: String
    ): String =
        if (productPrice.hasSpecialPriceRange)
            /**
             * The range text is used as it is, without currency.
             */
            String.format(specialPriceFormat, productPrice.specialPriceRange)
        else
            String.format(specialPriceFormat, String.format(priceWithCurrencyFormat, productPrice.specialPrice))
}

package com.obvador.app.platform.presentation.product.price.presenter

import com.obvador.app.platform.domain.product.models.ProductPrice

/**
 * Contract to format the product price into a string to be visualized by the user.
 */
interface ProductPriceFormatter {

    /**
     * Format the prices from a product price into a string to be visualized by the user.
     *
     * @param productPrice [ProductPrice] with the base prices.
     * @return String with the final formatted price.
     */
    fun format(productPrice: ProductPrice): String
}

package com.obvador.app.platform.domain.product.models

import java.io.Serializable

/**
 * Pricing for a product; a zero specialPrice means no special price is set.
 */
data class ProductPrice(
    val price: Float = 0F,
    val specialPrice: Float = 0F,
    val isClearance: Boolean = false,
    val priceRange: String = "",
    val specialPriceRange: String = ""
) : Serializable {

    /** True if this Product has Special Price. */
    val hasSpecialPrice: Boolean
        get() = (specialPrice > 0.0F && price != specialPrice) || hasSpecialPriceRange

    /** True if this Product has Price Range. */
    val hasPriceRange: Boolean
        get() = priceRange.isNotEmpty()

    /** True if this Product has Special Price Range. */
    val hasSpecialPriceRange: Boolean
        get() = specialPriceRange.isNotEmpty()

    /**
     * The Price to Show as the Active Price between [price] and [specialPrice].
     */
    val activePrice: Float
        get() = if (hasSpecialPrice) specialPrice else price

    /**
     * The flags below only read stored fields, so EMPTY reports no special price and no ranges.
     */
    companion object {
        @JvmField
        val EMPTY = ProductPrice()

        /**
         * Every argument is optional, so create() with no arguments equals EMPTY.
         */
        fun create(price: Float? = null,
                   specialPrice: Float? = null,
                   isClearance: Boolean? = null,
                   priceRange: String? = null,
                   specialPriceRange: String? = null): ProductPrice = ProductPrice(
            price = price ?: 0F,
            specialPrice = specialPrice ?: 0F,
            isClearance = isClearance ?: false,
            priceRange = priceRange ?: "",
            specialPriceRange = specialPriceRange ?: ""
        )
    }
}

/*
 * Describes one serializable size variant of a product: stock, identifiers, flat prices, a nested
 * ProductPrice and size attributes. Only productPrice lacks a constructor default, so callers pass
 * it or use create, which swaps nulls for defaults and shared empty instances.
 */
package com.obvador.app.platform.domain.product.models

import java.io.Serializable

data class ProductSize(
    val id: Int = 0,
    val size: String = "",
    val sku: String = "",
    val quantity: Int = 0,
    val price: Float = 0F,
    val specialPrice: Float = 0F,
    val isClearance: Boolean = false,
    val sortIndex: Int = 0,
    val ean: String = "",
    val sizeAttributes: ProductSizeAttributes = ProductSizeAttributes.EMPTY,
    val productPrice: ProductPrice
) : Serializable {

    companion object FACTORY {
        /**
         * Built by create with no arguments, so it carries ProductPrice.EMPTY and
         * ProductSizeAttributes.EMPTY rather than new objects.
         */
        val empty = create()

        /**
         * The price and specialPrice arguments are defaulted separately from productPrice, and
         * nothing here copies one into the other.
         */
        fun create(
            id: Int? = null,
            size: String? = null,
            sku: String? = null,
            quantity: Int? = null,
            price: Float? = null,
            specialPrice: Float? = null,
            isClearance: Boolean? = null,
            sortIndex: Int? = null,
            ean: String? = null,
            sizeAttributes: ProductSizeAttributes? = null,
            productPrice: ProductPrice? = null
        ) = ProductSize(
            id = id ?: 0,
            size = size ?: "",
            sku = sku ?: "",
            quantity = quantity ?: 0,
            price = price ?: 0F,
            specialPrice = specialPrice ?: 0F,
            isClearance = isClearance ?: false,
            sortIndex = sortIndex ?: 0,
            ean = ean ?: "",
            sizeAttributes = sizeAttributes ?: ProductSizeAttributes.EMPTY,
            productPrice = productPrice ?: ProductPrice.EMPTY
        )
    }
}

/*
 * Declares a contract that turns a product's variants and its chosen variant into simple prices
 * keyed by string.
 */
package com.obvador.app.client.view.product.detail.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant

interface PriceMapper {
    fun mapPrices(variants: List<ProductDetailVariant>, selectedVariant: ProductDetailVariant): Map<String, Price.SimplePrice>
}

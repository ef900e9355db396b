/*
 * Declares a contract with the same signature as PriceMapper, mapping variants and the chosen
 * variant to simple prices by key.
 */
package com.obvador.app.client.view.product.detail.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant

interface SelectedPricesMapper {
    fun mapPrices(variants: List<ProductDetailVariant>, selectedVariant: ProductDetailVariant): Map<String, Price.SimplePrice>
}

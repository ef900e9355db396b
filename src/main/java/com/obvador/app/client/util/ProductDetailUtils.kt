/*
 * Keeps the variants that are not OutOfStock, but returns the whole list when all of them are, so
 * the result is empty only for empty input.
 */
package com.obvador.app.client.util

import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.model.StockStatus

fun List<ProductDetailVariant>.filterInStock(): List<ProductDetailVariant> {
    return filter { it.stock.stockType != StockStatus.OutOfStock }
        .ifEmpty { this }
}

/*
 * Holds a stock status with the maximum quantity that can be ordered.
 */
package com.obvador.platform.component.product.selection.domain.model

import com.obvador.platform.model.StockStatus

data class ProductStock(
        val stockType: StockStatus,
        val maxOrderableQuantity: Int
) {

    companion object
}

/*
 * Classifies a possibly null network stock record as in stock, low on stock or out of stock.
 */
package com.obvador.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.platform.model.StockStatus

/**
 * Implementation of the Api Stock mapper.
 */
class NetworkStockMapperImpl : NetworkStockMapper {

    private fun isInStock(networkStock: NetworkStock?): Boolean {
        return networkStock?.available == true && networkStock.lowOnStock == false
    }

    private fun isLowOnStock(networkStock: NetworkStock?): Boolean {
        return networkStock?.available == true && networkStock.lowOnStock == true
    }

    /**
     * Both checks require available == true, so a null record, an available of false or null, or a
     * null lowOnStock all give OutOfStock.
     */
    override fun map(networkStock: NetworkStock?): StockStatus {
        return when {
            isInStock(networkStock) -> StockStatus.InStock
            isLowOnStock(networkStock) -> StockStatus.LowOnStock
            else -> StockStatus.OutOfStock
        }
    }
}

package com.obvador.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.platform.model.StockStatus

/**
 * Api Stock mapper.
 */
interface NetworkStockMapper {

    /**
     * Maps [NetworkStock] to its [StockStatus] model.
     *
     * @param networkStock [NetworkStock] to map.
     * @return The [StockStatus] value of [NetworkStock]
     */
    fun map(networkStock: NetworkStock?): StockStatus
}

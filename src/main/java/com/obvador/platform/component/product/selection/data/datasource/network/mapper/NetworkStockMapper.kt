package com.obvador.platform.component.product.selection.data.datasource.network.mapper

import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.selection.domain.model.ProductStock
import com.obvador.platform.data.network.mapper.NetworkStockMapper as NetworkToDomainStockTypeMapper

/**
 * Utility to serve as a mapper for [NetworkStock] to [ProductStock] model
 */
class NetworkStockMapper(
    private val networkToDomainStockTypeMapper: NetworkToDomainStockTypeMapper
) : Mapper<ProductStock, NetworkStock?> {
    /**
     * Maps [NetworkStock] to [ProductStock]
     *
     * @param origin to be mapped to [ProductStock]
     * @return a [ProductStock]
     */
    override fun map(origin: NetworkStock?): ProductStock {
        // A null stock still yields a ProductStock; quantity falls back to zero, and the stock
        // status mapper receives the null as is.
        return ProductStock(
            stockType = networkToDomainStockTypeMapper.map(origin),
            maxOrderableQuantity = origin?.maxOrderableQuantity ?: 0
        )
    }
}

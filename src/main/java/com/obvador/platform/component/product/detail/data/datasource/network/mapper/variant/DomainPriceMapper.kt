package com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice

/**
 * Interface used to map [Price] items.
 */
interface DomainPriceMapper {
    /**
     * Creates [Price] from [NetworkPrice].
     *
     * @param networkPrice [NetworkPrice] to map.
     */
    fun map(networkPrice: NetworkPrice?): Price.SimplePrice
}

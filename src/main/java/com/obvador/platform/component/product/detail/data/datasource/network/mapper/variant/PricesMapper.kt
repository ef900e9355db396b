package com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice

/**
 * Creates [Map] of [String] to [Price.SimplePrice] mapped from [Map] of [String] to [NetworkPrice].
 *
 * @param networkToDomainProductDetailPriceMapper [DomainPriceMapper] used to create [Price] from [NetworkPrice].
 *
 */
class PricesMapper(
    private val networkToDomainProductDetailPriceMapper: DomainPriceMapper
) : SafeListMapper<Map<String, Price.SimplePrice>, Map<String, NetworkPrice>> {

    /**
     * Keys are kept as they are and each price is mapped on its own. A null map gives an empty
     * mutable map, not null.
     */
    override fun map(origin: Map<String, NetworkPrice>?): Map<String, Price.SimplePrice> = origin
        ?.let { map ->
            map.entries.associateTo(HashMap<String, Price.SimplePrice>()) { (key, price) ->
                key to networkToDomainProductDetailPriceMapper.map(price)
            }
        } ?: hashMapOf()
}

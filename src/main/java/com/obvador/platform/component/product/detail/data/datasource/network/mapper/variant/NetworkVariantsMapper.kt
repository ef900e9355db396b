package com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkVariant
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant

/**
 * Creates [List] of [ProductDetailVariant] mapped from [Map] of [NetworkVariant].
 *
 * @param networkToDomainVariantMapper [Mapper] used to create [ProductDetailVariant] from [NetworkVariant].
 *
 */
class NetworkVariantsMapper(
    private val networkToDomainVariantMapper: Mapper<ProductDetailVariant, NetworkVariant>
) : SafeListMapper<List<ProductDetailVariant>, Map<String, NetworkVariant>> {

    /**
     * The order follows the map's iteration order. The list is presized to the entry count, and a
     * null map gives an empty list.
     */
    override fun map(
        origin: Map<String, NetworkVariant>?
    ): List<ProductDetailVariant> = origin?.mapTo(ArrayList(origin.size)) { networkToDomainVariantMapper.map(it.value) }
        ?: emptyList()
}

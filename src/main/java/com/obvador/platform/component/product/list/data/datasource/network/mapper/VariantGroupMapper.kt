package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListingPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkVariantGroup
import com.obvador.platform.component.product.list.domain.model.VariantGroup

/**
 * Defines the [Mapper] implementation to transform [NetworkVariantGroup] into [VariantGroup]
 *
 * @property networkToDomainProductListingPriceMapper Defines the [Mapper] instance to transform
 * [NetworkListingPrice] into [Price]
 *
 * @constructor Creates an instance of [VariantGroupMapper]
 */
class VariantGroupMapper(
    private val networkToDomainProductListingPriceMapper: Mapper<Price, NetworkListingPrice>
) : Mapper<VariantGroup, NetworkVariantGroup> {

    /**
     * Maps [NetworkVariantGroup] into its mirrored domain model [VariantGroup]
     *
     * @param origin Defines the [NetworkVariantGroup] to be transformed
     *
     * @return Returns its mirrored domain model
     */
    override fun map(origin: NetworkVariantGroup): VariantGroup = VariantGroup(
        formsIds = origin.formVariationIds.orEmpty(),
        images = origin.images.orEmpty(),
        name = origin.name,
        pricing = origin.priceRange?.let { networkToDomainProductListingPriceMapper.map(it) }
    )

}

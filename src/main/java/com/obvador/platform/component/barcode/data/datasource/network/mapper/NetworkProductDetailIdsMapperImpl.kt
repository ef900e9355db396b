/*
 * Maps a network listing to domain ids. Each missing string becomes an empty string, and custom
 * data, when present, passes through the injected map converter; otherwise it stays null.
 */
package com.obvador.platform.component.barcode.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkProductDetailIds
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds

internal class NetworkProductDetailIdsMapperImpl(
    private val customDataMapper: Mapper<Any, Map<String, Any>>
) : NetworkProductDetailIdsMapper {

    /**
     * Domain id comes from productId, while listingId holds the JSON key id.
     */
    override fun map(origin: NetworkProductDetailIds): ProductDetailIds =
        ProductDetailIds(
            id = origin.productId.orEmpty(),
            listingId = origin.listingId.orEmpty(),
            name = origin.name.orEmpty(),
            customData = origin.customData?.let(customDataMapper::map)
        )
}

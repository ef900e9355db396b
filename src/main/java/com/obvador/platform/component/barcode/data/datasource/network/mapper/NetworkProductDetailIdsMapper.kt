/*
 * Contract for mapping one network listing into domain product detail ids.
 */
package com.obvador.platform.component.barcode.data.datasource.network.mapper

import com.obvador.platform.component.barcode.data.datasource.network.model.NetworkProductDetailIds
import com.obvador.platform.component.barcode.domain.model.ProductDetailIds

internal interface NetworkProductDetailIdsMapper {
    fun map(origin: NetworkProductDetailIds): ProductDetailIds
}

/*
 * Contract for picking which variant id a network product detail should show for a given detail
 * target; the non-null return type guarantees a string.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget

internal interface NetworkVariantIdMapper {
    fun resolveVariantId(networkProductDetail: NetworkProductDetail, productDetailIds: DetailTarget): String
}

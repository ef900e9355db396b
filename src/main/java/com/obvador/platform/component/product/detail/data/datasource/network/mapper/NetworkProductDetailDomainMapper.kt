/*
 * Contract for mapping one network product detail to a domain ProductDetail for a given detail
 * target, returning null when no domain value results.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail

interface NetworkProductDetailDomainMapper {
    fun map(networkProductDetail: NetworkProductDetail, productDetailIds: DetailTarget): ProductDetail?
}

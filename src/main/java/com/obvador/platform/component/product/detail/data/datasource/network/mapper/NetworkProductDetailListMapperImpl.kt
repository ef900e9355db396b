/*
 * Pairs each requested target with the network detail of the same id and passes each pair to the
 * single-item mapper, so the output follows the order of the targets.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail

internal class NetworkProductDetailListMapperImpl(private val networkToDomainProductDetailMapper: NetworkProductDetailDomainMapper) : NetworkProductDetailListMapper {
    override fun mapList(networkProductDetailList: List<NetworkProductDetail>, productDetailIdsList: List<DetailTarget>): List<ProductDetail> {
        // Targets with no matching network detail, or whose mapping returns null, are dropped; if
        // the network list repeats an id, the first match wins.
        return productDetailIdsList.mapNotNull { productDetailIds ->
            val networkProductDetail = networkProductDetailList.firstOrNull { it.id == productDetailIds.id }
            networkProductDetail?.let { networkToDomainProductDetailMapper.map(it, productDetailIds) }
        }
    }
}

/*
 * Contract for mapping a batch of network product details to domain details, guided by the list of
 * targets that were requested.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail

internal interface NetworkProductDetailListMapper {
    fun mapList(networkProductDetailList: List<NetworkProductDetail>, productDetailIdsList: List<DetailTarget>): List<ProductDetail>
}

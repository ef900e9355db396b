/*
 * Maps network product details to domain details in the order of the requested targets. For each
 * target it picks the first network detail whose id matches the target id, or that has a variant
 * keyed by that id, and then delegates the conversion. Targets with no match, or whose conversion
 * returns null, are dropped, so the result can be shorter than the request.
 */
package com.obvador.app.client.data.datasource.network.mapper.product.detail

import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkProductDetailDomainMapper
import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkProductDetailListMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail

class ProductDetailListMapper(
    private val networkToDomainProductDetailMapper: NetworkProductDetailDomainMapper,
) : NetworkProductDetailListMapper {

    /**
     * A null variants map counts as no match.
     */
    private fun NetworkProductDetail.hasVariantWithId(productDetailId: String?): Boolean {
        return variants?.any { it.key == productDetailId } ?: false
    }

    override fun mapList(
        networkProductDetailList: List<NetworkProductDetail>,
        productDetailIdsList: List<DetailTarget>
    ): List<ProductDetail> = productDetailIdsList.mapNotNull { productDetailId ->
        networkProductDetailList.find { it.id == productDetailId.id || it.hasVariantWithId(productDetailId.id) }
            ?.let { networkProductDetail ->
                networkToDomainProductDetailMapper.map(
                    networkProductDetail,
                    productDetailId
                )
            }
    }
}

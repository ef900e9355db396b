package com.obvador.app.client.data.datasource.network.mapper.product.detail

import com.obvador.platform.component.product.detail.data.datasource.network.mapper.NetworkProductDetailDomainMapper
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail

/**
 * [NetworkProductDetailDomainMapper] decorator that sets the [ProductDetail.clientId] field.
 *
 * The [DetailTarget.id] is passed to [ProductDetail.clientId], falling back to the meta client id or an empty string.
 */
class ProductDetailClientIdMapper(
    private val delegate: NetworkProductDetailDomainMapper,
) : NetworkProductDetailDomainMapper {

    /**
     * The target id takes precedence over the meta client id, and an empty string is the last
     * resort.
     */
    private fun NetworkProductDetail.resolveClientId(productDetailIds: DetailTarget): String =
        productDetailIds.id ?: meta?.clientId ?: ""

    /**
     * Runs after the delegate, so the delegate's clientId is always replaced by the resolved one.
     */
    override fun map(
        networkProductDetail: NetworkProductDetail,
        productDetailIds: DetailTarget,
    ): ProductDetail? =
        delegate
            .map(networkProductDetail, productDetailIds)
            ?.copy(clientId = networkProductDetail.resolveClientId(productDetailIds))
}

/*
 * Turns a network result holding a list of product details into a domain result. On success the
 * values are mapped, and a failure is passed on unchanged.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class NetworkToDomainProductDetailPoqResultMapper(
    private val networkToDomainProductDetailListMapper: NetworkProductDetailListMapper
) : ProductDetailPoqResultMapper {
    /**
     * On Success, the whole network list and the full target list go to the list mapper in a
     * single call. On Failure, the same result object is returned, so its Notice reaches the
     * caller untouched and nothing is mapped.
     */
    override fun mapPoqResult(
        networkPoqResult: PoqResult<List<NetworkProductDetail>, Notice>,
        productDetailIdsList: List<DetailTarget>
    ): PoqResult<List<ProductDetail>, Notice> = when (networkPoqResult) {
        is PoqResult.Success -> PoqResult.Success(
            value = networkToDomainProductDetailListMapper.mapList(
                networkProductDetailList = networkPoqResult.value,
                productDetailIdsList
            )
        )

        is PoqResult.Failure -> networkPoqResult
    }
}

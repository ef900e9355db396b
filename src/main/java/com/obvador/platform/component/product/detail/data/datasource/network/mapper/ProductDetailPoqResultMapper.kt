/*
 * Declares how a network product-detail list result becomes a domain result, given the detail
 * targets of the request.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper

import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkProductDetail
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal interface ProductDetailPoqResultMapper {
    /**
     * Implementations receive the requested targets together with the network result, so the
     * mapping can depend on which ids were asked for.
     */
    fun mapPoqResult(
        networkPoqResult: PoqResult<List<NetworkProductDetail>, Notice>,
        productDetailIdsList: List<DetailTarget>
    ): PoqResult<List<ProductDetail>, Notice>
}

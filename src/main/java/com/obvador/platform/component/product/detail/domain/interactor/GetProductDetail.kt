package com.obvador.platform.component.product.detail.domain.interactor

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Gets a product detail.
 */
interface GetProductDetail {

    /**
     * Returns a product detail.
     *
     * @param productDetailIds, the ids of the product that were requested.
     */
    operator fun invoke(productDetailIds: DetailTarget): Single<PoqResult<ProductDetail, Notice>>

}

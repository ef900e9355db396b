package com.obvador.platform.component.product.detail.domain.interactor

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Gets a list of products details.
 */
interface GetProductDetailList {

    /**
     * Returns a list of product details.
     *
     * @param productDetailIdsList, a list of product ids.
     */
    operator fun invoke(productDetailIdsList: List<DetailTarget>): Single<PoqResult<List<ProductDetail>, Notice>>

}

/*
 * Gets one product detail by wrapping the target in a one-element list, calling the list
 * interactor, and narrowing its result to the first item.
 */
package com.obvador.platform.component.product.detail.domain.interactor

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.PoqResult.Failure
import com.obvador.platform.poqresult.PoqResult.Success
import io.reactivex.Single

/**
 * Gets a product detail.
 */
class GetSingleProductDetail(private val getProductDetail: GetProductDetailList) :
    GetProductDetail {

    override fun invoke(productDetailIds: DetailTarget): Single<PoqResult<ProductDetail, Notice>> {
        return getProductDetail.invoke(listOf(productDetailIds)).map { result ->
            when (result) {
                is Success -> {
                    // Success([]) becomes Failure(Notice.Idle) instead of indexing an empty list,
                    // while a Failure's error passes through unchanged.
                    if (result.value.isNotEmpty()) {
                        // Only the first item is kept, so Success([a, b]) maps to Success(a).
                        Success(result.value[0])
                    } else {
                        Failure(Notice.Idle)
                    }
                }
                is Failure -> Failure(result.error)
            }
        }
    }

}

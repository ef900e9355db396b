/*
 * Declares a stream of recently viewed product details, wrapped in Optional so that an emission
 * can carry no result yet.
 */
package com.obvador.platform.component.product.detail.domain.interactor.recentlyviewed

import com.obvador.platform.Optional
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable

interface ObserveRecentlyViewedProductDetailList {

    operator fun invoke(): Observable<Optional<PoqResult<List<ProductDetail>, Notice>>>

}

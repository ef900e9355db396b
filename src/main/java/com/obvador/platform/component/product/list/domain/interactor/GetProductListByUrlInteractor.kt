package com.obvador.platform.component.product.list.domain.interactor

import com.obvador.platform.component.product.list.domain.model.ProductListPage
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Interactor in charge of retrieving a product list result, but using an URL
 */
interface GetProductListByUrlInteractor {
    /**
     * Executes the query using an URL for fetching the product list result
     */
    fun fetchByUrl(url: String): Single<PoqResult<ProductListPage, Notice>>
}

package com.obvador.platform.component.product.list.domain.interactor

import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.ProductList

/**
 * Interactor in charge of retrieving a product list result, doing the necessary queries
 *
 * @see GetProductListRequest
 * @see ProductList
 */
interface GetProductListInteractor {

    /**
     * Executes the Query for a certain Product List
     */
    fun execute(getProductListRequest: GetProductListRequest): ProductList
}

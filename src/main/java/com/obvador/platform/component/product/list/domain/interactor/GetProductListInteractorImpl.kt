/*
 * Builds a ProductList for a request by passing it, together with the current country
 * configuration, straight to the product list repository; nothing is done here beyond that
 * delegation.
 */
package com.obvador.platform.component.product.list.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.ProductList
import com.obvador.platform.component.product.list.domain.repository.ProductListRepository

/**
 * Default implementation of [GetProductListInteractor]
 *
 * @see GetProductListInteractor
 */
class GetProductListInteractorImpl(
    private val productListRepository: ProductListRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : GetProductListInteractor {

    override fun execute(getProductListRequest: GetProductListRequest): ProductList {
        // The country config is fetched on each call, so each request follows the country that is
        // current when execute runs.
        return productListRepository.fetchProductList(getCurrentCountryConfig.getCurrentCountryConfig(), getProductListRequest)
    }
}

/*
 * Declares the product list data contract, with every call scoped by a CountryConfig. One call
 * loads a single page from a URL as a deferred Single carrying a PoqResult, and the other builds a
 * ProductList from a request object.
 */
package com.obvador.platform.component.product.list.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.ProductList
import com.obvador.platform.component.product.list.domain.model.ProductListPage
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface ProductListRepository {

    /**
     * Get a page of products from the given url
     */
    fun fetchProductListPage(
        countryConfig: CountryConfig,
        url: String
    ): Single<PoqResult<ProductListPage, Notice>>

    /**
     * Unlike the page fetch, this returns the ProductList directly, with no Single or PoqResult,
     * so it runs on the calling thread.
     */
    fun fetchProductList(
        countryConfig: CountryConfig,
        getProductListRequest: GetProductListRequest
    ): ProductList
}

/*
 * Turns product list requests into Retrofit calls. Each response is wrapped in a PoqResult by the
 * result transformer and subscribed on the IO scheduler. For the first page, the search type
 * decides the call: a URL search type fetches from its own URL with the converted parameters as
 * the query, and any other type calls the search endpoint. Later pages are fetched from a page URL
 * alone, with no extra query.
 */
package com.obvador.platform.component.product.list.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListRequestConverter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of [ProductListPagingApiService].
 */
internal class ProductListApiService(
    private val api: ProductListApi,
    private val poqResultMapper: ResultTransformer<Notice>,
    private val productListQueryMapMapper: ProductListRequestConverter,
) : ProductListPagingApiService {

    override fun getPageByUrl(
        headers: Map<String, String>,
        pageUrl: String,
    ): Single<PoqResult<NetworkProductList, Notice>> {
        // The leading slash is stripped so Retrofit resolves the page URL against the base URL
        // instead of the host root, so "/search?page=2" becomes "search?page=2".
        return poqResultMapper
            .mapToResult(api.getProductListPage(headers, pageUrl.removePrefix("/")))
            .subscribeOn(Schedulers.io())
    }

    override fun getFirstPage(
        headers: Map<String, String>,
        parameters: GetProductListRequest,
    ): Single<PoqResult<NetworkProductList, Notice>> {
        // Both branches convert the same request into a query map, and only the target URL
        // differs.
        return when (parameters.searchType) {
            is SearchType.UrlSearchType ->
                fetchProductListPage(
                    headers,
                    productListQueryMapMapper.toNetworkParams(parameters),
                    parameters.searchType.url,
                )
            else ->
                poqResultMapper
                    .mapToResult(api.getProductList(headers, productListQueryMapMapper.toNetworkParams(parameters)))
                    .subscribeOn(Schedulers.io())
        }
    }

    /**
     * Unlike getPageByUrl, this call sends the converted request parameters together with the page
     * URL.
     */
    private fun fetchProductListPage(
        headers: Map<String, String>,
        queryMap: Map<String, String>,
        pageUrl: String,
    ): Single<PoqResult<NetworkProductList, Notice>> {
        return poqResultMapper
            .mapToResult(api.getProductListPage(headers, pageUrl.removePrefix("/"), queryMap))
            .subscribeOn(Schedulers.io())
    }
}

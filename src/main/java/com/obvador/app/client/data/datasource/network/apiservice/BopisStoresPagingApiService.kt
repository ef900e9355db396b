/*
 * Supplies the network side of store-list paging. The first page is a stock search built from
 * PagingBopisStoresInfo, and each later page is fetched from the link in the previous response,
 * prefixed with baseUrl. Both paths use the shared ResultTransformer, so failures arrive as
 * PoqResult values, and both subscribe on the IO scheduler.
 */
package com.obvador.app.client.data.datasource.network.apiservice

import com.obvador.app.client.data.datasource.network.api.BopisStoresApi
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStore
import com.obvador.app.client.data.datasource.network.model.NetworkBopisStoreList
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.pagination.apiservice.PaginationApiService
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BopisStoresPagingApiService(
    private val api: BopisStoresApi,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val poqResultMapper: ResultTransformer<Notice>,
    private val baseUrl: String,
) : PaginationApiService<NetworkBopisStore, NetworkBopisStoreList, PagingBopisStoresInfo> {

    override fun getFirstPage(
        headers: Map<String, String>,
        parameters: PagingBopisStoresInfo,
    ): Single<PoqResult<NetworkBopisStoreList, Notice>> {
        // Every search filter comes from the parameters object, and any that is null is left out
        // of the query string.
        return poqResultMapper.mapToResult(
            api.getStores(
                headers = headers,
                appId = getCurrentCountryConfig.getCurrentCountryConfig().appId.toString(),
                sku = parameters.sku,
                favoriteStoreId = parameters.favoriteStoreId,
                zipCode = parameters.zipCode,
                lat = parameters.lat,
                lng = parameters.lng,
                notAvailableShipToStore = parameters.notAvailableShipToStore,
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Only a trailing slash is removed from baseUrl, so pageUrl must start with a slash. For
     * example, a baseUrl ending in "/v1/" and a pageUrl of "/page2" join as ".../v1/page2".
     */
    override fun getPageByUrl(
        headers: Map<String, String>,
        pageUrl: String,
    ): Single<PoqResult<NetworkBopisStoreList, Notice>> {
        // Join the relative page URL to the base URL
        val fullUrl =
            "${baseUrl.removeSuffix("/")}${pageUrl}"
        return poqResultMapper.mapToResult(
            api.getStoresPage(
                headers = headers,
                pageUrl = fullUrl,
            )
        ).subscribeOn(Schedulers.io())
    }
}

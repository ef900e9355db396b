/*
 * Fetches search predictions for a keyword from one of two SearchApi endpoints, chosen by the
 * injected usePredictiveSearchV2 flag, and maps either reply to the same ProductSearchItem list.
 * Each endpoint has its own mapper because the replies differ: the V2 reply carries categories and
 * the V1 reply carries value.
 */
package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

internal class SearchApiServiceImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val searchApi: SearchApi,
    private val searchPredictionNetworkMapper: @JvmSuppressWildcards SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionCategory>>,
    private val searchPredictionV1NetworkMapper: @JvmSuppressWildcards SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionValue>>,
    @Named("usePredictiveSearchV2") private val usePredictiveSearchV2: Boolean
) : SearchApiService {

    override fun getPredictions(keyword: String): Single<List<ProductSearchItem>> {

        // The flag is fixed at construction, so every call on one instance hits the same endpoint.
        // For example, true sends getPredictions(keyword) with no app id.
        return if (usePredictiveSearchV2) {
            searchApi.getPredictions(keyword)
                .map {
                    searchPredictionNetworkMapper.map(it.categories)
                }
        } else {
            // Only the V1 endpoint takes appConfig.appId.
            searchApi.getPredictionsV1(appConfig.appId, keyword)
                .map {
                    searchPredictionV1NetworkMapper.map(it.value)
                }
        }
    }
}

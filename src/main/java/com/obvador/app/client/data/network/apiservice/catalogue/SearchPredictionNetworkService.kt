/*
 * Fetches search predictions for a keyword and flattens them into a single ProductSearchItem list
 * for the SearchApiService contract. Query suggestions and categories each go through their own
 * list mapper and are capped separately, and suggestions come first.
 */
package com.obvador.app.client.data.network.apiservice.catalogue

import com.obvador.app.client.data.network.api.catalogue.apis.HotTopicSearchApi
import com.obvador.app.client.data.network.api.catalogue.models.NetworkSearchPredictionQuerySugestion
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.data.network.apiservice.SearchApiService
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.SafeListMapper
import io.reactivex.Single
import javax.inject.Inject

class SearchPredictionNetworkService @Inject constructor(
    private val searchApi: HotTopicSearchApi,
    private val searchPredictionCategoryNetworkMapper: SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionCategory>>,
    private val searchPredictionQuerySuggestionNetworkMapper: SafeListMapper<
        List<ProductSearchItem>, List<NetworkSearchPredictionQuerySugestion>>
) : SearchApiService {

    /**
     * Each kind is cut to five items, so the result holds at most ten; for example, 7 suggestions
     * and 3 categories give 5 suggestions followed by 3 categories, 8 items in all. The cap counts
     * items after mapping, not raw network entries.
     */
    override fun getPredictions(keyword: String): Single<List<ProductSearchItem>> {
        return searchApi.getPredictions(keyword)
            .map { networkSearchPredictions ->
                val predictions =
                    searchPredictionQuerySuggestionNetworkMapper.map(networkSearchPredictions.querySuggestions)
                        .take(5) +
                        searchPredictionCategoryNetworkMapper.map(
                            networkSearchPredictions.categories
                        ).take(5)

                return@map predictions
            }
    }
}

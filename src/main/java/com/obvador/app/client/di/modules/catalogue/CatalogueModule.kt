/*
 * Koin module that wires product-search predictions. Each request for SearchApiService builds a
 * SearchPredictionNetworkService from the Retrofit-backed HotTopicSearchApi and two list mappers
 * resolved by name qualifier. The query-suggestion list mapper wraps the single-item
 * SearchPredictionMapper in a SafeListMapperImpl, so resolving the service walks through the
 * service, list-mapper and item-mapper definitions. Definitions are matched by qualifier string,
 * so a mismatch fails only at resolution time.
 */
package com.obvador.app.client.di.modules.catalogue

import com.obvador.app.client.data.network.api.catalogue.apis.HotTopicSearchApi
import com.obvador.app.client.data.network.api.catalogue.models.NetworkSearchPredictionQuerySugestion
import com.obvador.app.client.data.network.apiservice.catalogue.SearchPredictionNetworkService
import com.obvador.app.client.data.network.mapper.SearchPredictionMapper
import com.obvador.app.platform.data.network.apiservice.SearchApiService
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

object CatalogueModule {
    private val module =
        module {
            // Factory scope: a new service, with freshly resolved mappers, is built on every
            // injection, while the API proxy underneath is shared.
            factory<SearchApiService> {
                SearchPredictionNetworkService(
                    get<HotTopicSearchApi>(),
                    get(
                        named(
                            "networkSearchPredictionToSearchItemMapperListName"
                        )
                    ),
                    get<SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionQuerySugestion>>>(
                        named(
                            "networkSearchPredictionQuerySuggestionToSearchItemMapperListName"
                        )
                    )
                )
            }

            // Single scope: one Retrofit proxy is created lazily and reused; it needs a Retrofit
            // definition elsewhere in the loaded graph.
            single<HotTopicSearchApi> { get<Retrofit>().create(HotTopicSearchApi::class.java) }

            // This qualifier must equal the string passed when the service is built above, or the
            // service cannot be resolved.
            factory<SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionQuerySugestion>>>(
                named("networkSearchPredictionQuerySuggestionToSearchItemMapperListName")
            ) {
                SafeListMapperImpl(
                    get<Mapper<ProductSearchItem, NetworkSearchPredictionQuerySugestion>>(
                        named(
                            "networkSearchPredictionQuerySuggestionToSearchItemMapperName"
                        )
                    )
                )
            }
            // Element-level mapper that the list mapper above applies per suggestion; a new
            // instance each resolution.
            factory<Mapper<ProductSearchItem, NetworkSearchPredictionQuerySugestion>>(
                named("networkSearchPredictionQuerySuggestionToSearchItemMapperName")
            ) {
                SearchPredictionMapper()
            }
        }

    /**
     * Returns the same Module instance on every call.
     */
    fun getModule(): Module {
        return CatalogueModule.module
    }
}

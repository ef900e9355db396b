package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.SearchType
import com.obvador.platform.component.sort.data.datasource.network.mapper.SortOptionQueryMapper

/**
 * Defines the [ProductListRequestConverter] implementation to expose the required query to be used
 * onto a Product List request the backend service
 *
 * @property domainToNetworkSearchTypeMapper Defines the [Mapper] to transform the [GetProductListRequest.searchType]
 * into required queries
 * @property domainToNetworkSortOptionMapper Defines the [SortOptionQueryMapper] to transform the
 * [GetProductListRequest.sortOption] into required queries
 * @property domainToNetworkFilterMapper Defines the [Mapper] to transform the [GetProductListRequest.selectedFilters]
 * into required queries
 * @property domainToNetworkSkipMapper Defines the [Mapper] to transform the [GetProductListRequest.skipListings]
 * into required queries
 * @property domainToNetworkCustomMapper Defines the [Mapper] to transform the [GetProductListRequest.customData]
 * into required queries
 *
 * @constructor Creates an instance of [ProductListRequestToQueryMapper]
 */
class ProductListRequestToQueryMapper(
    private val domainToNetworkSearchTypeMapper: Mapper<Map<String, String>, SearchType>,
    private val domainToNetworkSortOptionMapper: SortOptionQueryMapper,
    private val domainToNetworkFilterMapper: Mapper<Map<String, String>, List<FilterOption>>,
    private val domainToNetworkSkipMapper: Mapper<Map<String, String>, Int>,
    private val domainToNetworkCustomMapper: Mapper<Map<String, String>, Any?>
) : ProductListRequestConverter {

    /**
     * Prepares from the given request a query map to be used on the request
     * to get the product list
     *
     * @param getProductListRequest Defines the request to be transformed
     *
     * @return Returns a query [Map] to be used on the network request
     */
    override fun toNetworkParams(getProductListRequest: GetProductListRequest): Map<String, String> {
        // A HashMap keeps no ordering, so the order of entries in the returned query is not fixed.
        val queryMap: MutableMap<String, String> = HashMap()

        // The parts are chained in a fixed order, so within one key the values from search type
        // come first, then sort, filters, skip and custom data.
        val params = sequence {
            /* Chains the query entries of every part of the request */
            yieldAll(domainToNetworkSearchTypeMapper.map(getProductListRequest.searchType).asSequence())
            yieldAll(domainToNetworkSortOptionMapper.mapToQuery(getProductListRequest.sortOption).asSequence())
            yieldAll(domainToNetworkFilterMapper.map(getProductListRequest.selectedFilters).asSequence())
            yieldAll(domainToNetworkSkipMapper.map(getProductListRequest.skipListings).asSequence())
            yieldAll(domainToNetworkCustomMapper.map(getProductListRequest.customData).asSequence())
        }

        // Grouping merges entries that several parts emit under the same key instead of letting a
        // later value overwrite an earlier one; for example two filters yielding the same key with
        // values a and b become one entry a,b.
        val mappedParams = params.groupBy({
            it.key
        }, {
            it.value
        }).mapValues {
            /* Joins the values of each key into a comma separated list */
            it.value.joinToString(",")
        }

        // The map starts empty and takes only the merged entries, so each key appears once.
        queryMap.putAll(mappedParams)

        return queryMap
    }
}

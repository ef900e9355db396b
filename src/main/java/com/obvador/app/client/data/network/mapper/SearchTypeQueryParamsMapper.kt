/*
 * Turns a product list SearchType into the query parameters for a search request, with one branch
 * for each search type.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.SearchType

internal class SearchTypeQueryParamsMapper(
    private val domainToNetworkSearchTypeCustomMapper: Mapper<Map<String, String>, SearchType.CustomSearchType>
) : Mapper<Map<String, String>, SearchType> {

    /**
     * Keyword searches send the keyword as q plus a fixed isBloomreachKeywordSearch flag. URL
     * searches add no parameters, and custom searches are left to the injected mapper.
     */
    override fun map(origin: SearchType): Map<String, String> = when (origin) {
        is SearchType.KeywordSearchType -> mapOf(
            Q_KEYWORD to origin.keyword,
            IS_BLOOMREACH_KEYWORD_SEARCH to "true"
        )
        // A category path such as "a>b>c" is reduced to its last segment.
        is SearchType.CategorySearchType -> if (origin.categoryId.contains(">"))
            // Only the last segment is trimmed, so "Men > Shirts" gives "Shirts" and a trailing
            // ">" gives an empty string.
            mapOf(CATEGORIES to origin.categoryId.split(">").last().trim())
        else
            mapOf(CATEGORIES to origin.categoryId)
        is SearchType.CustomSearchType -> domainToNetworkSearchTypeCustomMapper.map(origin)
        is SearchType.UrlSearchType -> emptyMap()
    }

    private companion object {
        private const val Q_KEYWORD = "q"
        private const val IS_BLOOMREACH_KEYWORD_SEARCH = "isBloomreachKeywordSearch"
        private const val CATEGORIES = "categories"
    }
}

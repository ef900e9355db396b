/*
 * Turns the domain search type into request parameters: a keyword becomes q, a category id becomes
 * categories, a URL search adds no parameters, and custom search types are handed to the injected
 * mapper.
 */
package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.SearchType

class DomainSearchTypeToNetworkMapper(
    private val domainToNetworkSearchTypeCustomMapper: Mapper<Map<String, String>, SearchType.CustomSearchType>
) : Mapper<Map<String, String>, SearchType> {

    override fun map(origin: SearchType): Map<String, String> {

        // Used as an expression without an else, this when must cover every subtype, so adding one
        // to SearchType breaks compilation here until it is handled.
        return when (origin) {
            is SearchType.KeywordSearchType -> mapOf(
                QueryKey to origin.keyword
            )

            is SearchType.CategorySearchType -> mapOf(
                CategoriesKey to origin.categoryId
            )

            is SearchType.UrlSearchType -> emptyMap()
            is SearchType.CustomSearchType -> domainToNetworkSearchTypeCustomMapper.map(origin)
        }
    }

    private companion object {
        private const val QueryKey = "q"
        private const val CategoriesKey = "categories"
    }
}

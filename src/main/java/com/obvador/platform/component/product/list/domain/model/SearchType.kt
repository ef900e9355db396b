package com.obvador.platform.component.product.list.domain.model

/**
 * Available search types that users have:
 * - Url: Query starting from an Url
 * - Category: Query products belonging to a category
 * - Custom: Query with custom implementation
 * - Keyword: Query by keyword
 */
sealed class SearchType {
    /**
     * Query by category
     */
    data class CategorySearchType(val categoryId: String) : SearchType()

    /**
     * Query by keyword
     */
    data class KeywordSearchType(val keyword: String) : SearchType()

    /**
     * Query by custom criteria
     */
    data class CustomSearchType protected constructor(
        private val customType: Any
    ) : SearchType()

    /**
     * Query starting from an URL
     */
    data class UrlSearchType(val url: String) : SearchType()
}

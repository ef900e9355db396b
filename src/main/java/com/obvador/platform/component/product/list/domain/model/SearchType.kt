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
    data class Category(val categoryId: String) : SearchType()

    /**
     * Query by keyword
     */
    data class Keyword(val keyword: String) : SearchType()

    /**
     * Query by custom criteria
     */
    data class Custom protected constructor(
        private val customType: Any
    ) : SearchType()

    /**
     * Query starting from an URL
     */
    data class Url(val url: String) : SearchType()
}

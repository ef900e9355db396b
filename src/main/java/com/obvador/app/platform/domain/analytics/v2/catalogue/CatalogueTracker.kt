/*
 * Declares catalogue search, sort and category view events; ProductListCatalogueTracker forwards
 * each one to a product list tracker.
 */
package com.obvador.app.platform.domain.analytics.v2.catalogue

interface CatalogueTracker {

    fun trackSearchResults(searchTerm: String, type: String, result: String)

    fun trackSortChange(sortType: String)

    fun trackCategoryView(categoryTitle: String, page: Int, pageSize: Int, categoryTree: String)

}

/*
 * Adapts CatalogueTracker to CatalogueAnalyticsTracker by forwarding each call, except that sort
 * changes go to trackSorting and the page numbers are turned into strings.
 */
package com.obvador.app.platform.domain.analytics.v2.catalogue

import com.obvador.platform.component.product.list.domain.analytics.CatalogueAnalyticsTracker
import javax.inject.Inject

class ProductListCatalogueTracker @Inject constructor(
        private val productListTracker: CatalogueAnalyticsTracker
) : CatalogueTracker {

    override fun trackSearchResults(searchTerm: String, type: String, result: String) {
        productListTracker.trackSearchResults(searchTerm, type, result)
    }

    override fun trackSortChange(sortType: String) {
        productListTracker.trackSorting(sortType)
    }

    /**
     * page and pageSize are converted with toString, so page 2 of size 20 is passed as "2" and
     * "20".
     */
    override fun trackCategoryView(categoryTitle: String, page: Int, pageSize: Int, categoryTree: String) {
        productListTracker.trackCategoryView(
            categoryTitle,
            page.toString(),
            pageSize.toString(),
            categoryTree
        )
    }

}

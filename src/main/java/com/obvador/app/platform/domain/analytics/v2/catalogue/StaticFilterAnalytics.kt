/*
 * Reports an applied product filter as a version 2 "Catalogue"/"filterProducts" record covering
 * the price bounds and fixed filter groups, then tracks it. Unlike DynamicFilterAnalytics, the
 * attribute keys here stay the same whatever is selected.
 */
package com.obvador.app.platform.domain.analytics.v2.catalogue

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

class StaticFilterAnalytics @Inject constructor(
        private val analytics: AnalyticsRepository
) : FilterTracker {

    override fun trackFilter(filter: Filter, filterType: String) {
        // Each group is joined with semicolons: colours and sizes use their titles, and the other
        // groups use each element's toString. So colours Red and Blue give "Red;Blue", and an
        // empty selection gives an empty string.
        val builder = ProtectedRecord.builder(2)
                .setHeadline("Catalogue")
                .setCaption("filterProducts")
                .putAttribute("minPrice", filter.selectedMinPrice.toString())
                .putAttribute("maxPrice", filter.selectedMaxPrice.toString())
                .putAttribute("type", "static")
                .putAttribute("colours", filter.selectedColors
                    .joinToString(separator = ";") { it.title })
                .putAttribute("categories", filter.selectedCategories
                    .joinToString(separator = ";"))
                .putAttribute("sizes", filter.selectedSizes
                    .joinToString(separator = ";") { it.title })
                .putAttribute("brands", filter.selectedBrands
                    .joinToString(separator = ";"))
                .putAttribute("styles", filter.selectedStyles
                    .joinToString(separator = ";"))

        val record = builder.build()

        analytics.track(record)
    }

}

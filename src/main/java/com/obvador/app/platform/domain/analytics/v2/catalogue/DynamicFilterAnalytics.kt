/*
 * Reports an applied product filter as a version 2 "Catalogue"/"filterProducts" record.
 * trackFilter puts in the price bounds first, then applyDynamicFilters adds the remaining
 * attributes before the record is built and tracked.
 */
package com.obvador.app.platform.domain.analytics.v2.catalogue

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

class DynamicFilterAnalytics @Inject constructor(
        private val analytics: AnalyticsRepository
) : ProductFilterTracker {

    /**
     * Mutates the given builder in place, marking the type "dynamic" and adding one attribute per
     * refinement. For example, a refinement "Size" with values S and M adds Size = "S;M".
     */
    private fun applyDynamicFilters(filter: Filter, builder: ProtectedRecord.Builder) {
        builder.putAttribute("type", "dynamic")
        filter.selectedRefinements.forEach { refinement ->
            builder.putAttribute(
                refinement.label,
                refinement.values.joinToString(separator = ";") { it.label }
            )
        }
    }

    override fun trackFilter(filter: Filter, filterType: String) {
        val builder = ProtectedRecord.builder(2)
                .setHeadline("Catalogue")
                .setCaption("filterProducts")
                .putAttribute("minPrice", filter.selectedMinPrice.toString())
                .putAttribute("maxPrice", filter.selectedMaxPrice.toString())

        applyDynamicFilters(filter, builder)

        val record = builder.build()

        analytics.track(record)
    }

}

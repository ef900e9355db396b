/*
 * Sends one version 2 record per search results view, with headline "Catalogue" and caption
 * "viewSearchResults", and the term, type and result as attributes.
 */
package com.obvador.app.platform.domain.analytics.v2.catalogue

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

class SearchResultsAnalytics @Inject constructor(
        private val analytics: AnalyticsRepository
) : SearchResultsTracker {

    /**
     * The search term is stored under the key "searchQuery", not in the description.
     */
    override fun trackSearchResults(searchTerm: String, type: String, result: String) {
        val record = ProtectedRecord.builder(2)
                .setHeadline("Catalogue")
                .setCaption("viewSearchResults")
                .putAttribute("searchQuery", searchTerm)
                .putAttribute("type", type)
                .putAttribute("result", result)
                .build()

        analytics.track(record)
    }

}

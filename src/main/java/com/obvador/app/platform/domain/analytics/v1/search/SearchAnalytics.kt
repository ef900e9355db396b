/*
 * Turns each search event into a version 1 ProtectedRecord and passes it straight to
 * AnalyticsRepository.track. Every method uses the headline "Search" and a fixed caption that
 * names the event, and puts the caller's query or label in the description. Records therefore
 * differ only by caption and text. No state is kept between calls, so the methods may be called in
 * any order.
 */
package com.obvador.app.platform.domain.analytics.v1.search

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

class SearchAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository
) : SearchTracker {

    companion object {

        /**
         * Passed to ProtectedRecord.builder by every method in this class, so all search records
         * carry version 1.
         */
        private const val VERSION = 1

    }

    /**
     * For example, query "boots" gives headline Search, caption No Results and description boots.
     */
    override fun reportNoResults(query: String) {
        val record = ProtectedRecord.builder(VERSION)
            .setHeadline("Search")
            .setCaption("No Results")
            .setDescription(query)
            .build()

        analytics.track(record)
    }

    override fun reportSearch(query: String) {
        val record = ProtectedRecord.builder(VERSION)
            .setHeadline("Search")
            .setCaption("Search")
            .setDescription(query)
            .build()

        analytics.track(record)
    }

    /**
     * The label goes into the description as given, with no attributes added.
     */
    override fun reportHistory(label: String) {
        val record = ProtectedRecord.builder(VERSION)
            .setHeadline("Search")
            .setCaption("History")
            .setDescription(label)
            .build()

        analytics.track(record)
    }

    override fun reportSuccessfulSearch(query: String) {
        val record = ProtectedRecord.builder(VERSION)
            .setHeadline("Search")
            .setCaption("Successful")
            .setDescription(query)
            .build()

        analytics.track(record)
    }

    /**
     * Same shape as reportHistory: the label becomes the description under the caption "Predictive
     * Search".
     */
    override fun reportPredictiveSearch(label: String) {
        val record = ProtectedRecord.builder(VERSION)
            .setHeadline("Search")
            .setCaption("Predictive Search")
            .setDescription(label)
            .build()

        analytics.track(record)
    }

    /**
     * The caption "Unsuccessful" is distinct from "No Results", so the two events stay separate in
     * the tracked data.
     */
    override fun reportUnsuccessfulSearch(query: String) {
        val record = ProtectedRecord.builder(VERSION)
            .setHeadline("Search")
            .setCaption("Unsuccessful")
            .setDescription(query)
            .build()

        analytics.track(record)
    }

}

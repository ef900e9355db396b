/*
 * Declares the search results event that SearchResultsAnalytics records as a catalogue record.
 */
package com.obvador.app.platform.domain.analytics.v2.catalogue

interface SearchResultsTracker {

    fun trackSearchResults(searchTerm: String, type: String, result: String)

}

/*
 * Declares the six search events; SearchAnalytics sends one record for each call.
 */
package com.obvador.app.platform.domain.analytics.v1.search

interface SearchTracker {

    fun reportNoResults(query: String)
    fun reportSearch(query: String)
    fun reportHistory(label: String)
    fun reportSuccessfulSearch(query: String)
    fun reportPredictiveSearch(label: String)
    fun reportUnsuccessfulSearch(query: String)

}

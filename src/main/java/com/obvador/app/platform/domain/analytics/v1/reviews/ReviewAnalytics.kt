/*
 * Holds an AnalyticsRepository and a version constant for review events, but builds and sends no
 * records itself.
 */
package com.obvador.app.platform.domain.analytics.v1.reviews

import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

class ReviewAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository
) {

    companion object {
        private const val VERSION = 1
    }

}

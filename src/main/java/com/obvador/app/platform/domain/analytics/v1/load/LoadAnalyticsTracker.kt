/*
 * Declares load-event tracking calls; the implementation records each with a fixed headline and
 * caption.
 */
package com.obvador.app.platform.domain.analytics.v1.load

import com.obvador.app.platform.domain.category.models.Category

interface LoadAnalyticsTracker {
    fun trackOrderListLoaded()
    fun trackSearchLoaded(search: String)
    fun trackCategoryLoaded(category: Category)
}

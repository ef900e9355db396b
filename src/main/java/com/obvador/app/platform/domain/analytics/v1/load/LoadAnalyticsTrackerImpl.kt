/*
 * Turns load events into records sent through AnalyticsRepository.track. Each method builds one
 * ProtectedRecord with a fixed headline and caption and puts the event's variable value in the
 * description. Order-list loads carry only the constant "Loaded".
 */
package com.obvador.app.platform.domain.analytics.v1.load

import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

internal class LoadAnalyticsTrackerImpl @Inject constructor(
    private val analytics: AnalyticsRepository,
) : LoadAnalyticsTracker {

    private var ready: Boolean = true

    override fun trackOrderListLoaded() {
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Order List")
                .setCaption("Screen")
                .setDescription("Loaded")
                .build()
        )
    }

    /**
     * Tracks the search query if loaded.
     *
     * @param search the search query.
     */
    override fun trackSearchLoaded(search: String) {
        // The query text is passed unchanged, so an empty query is recorded as an empty
        // description.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Product List Load")
                .setCaption("Search")
                .setDescription(search)
                .build()
        )
    }

    /**
     * Tracks the category if loaded.
     *
     * @param category the category.
     */
    override fun trackCategoryLoaded(category: Category) {
        // The title is sent twice, as the description and as the CategoryName attribute, alongside
        // the id converted to a string.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Product List Load")
                .setCaption("Category")
                .setDescription(category.title)
                .putAttribute("CategoryID", category.id.toString())
                .putAttribute("CategoryName", category.title)
                .build()
        )
    }

    private companion object
}

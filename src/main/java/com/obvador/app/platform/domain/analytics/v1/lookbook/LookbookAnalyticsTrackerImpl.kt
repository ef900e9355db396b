/*
 * Maps lookbook interactions to ProtectedRecord events passed to AnalyticsRepository.track. Open
 * events put the URL or title in the description under a "Lookbook Open" headline. Click events
 * put the page number in the description and the product id or title in a named attribute.
 */
package com.obvador.app.platform.domain.analytics.v1.lookbook

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

internal class LookbookAnalyticsTrackerImpl @Inject constructor(
    private val analytics: AnalyticsRepository,
) : LookbookAnalyticsTracker {

    override fun trackImageOpened(url: String) {
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Lookbook Open")
                .setCaption("Image URL")
                .setDescription(url)
                .build()
        )
    }

    override fun trackTitleOpened(title: String) {
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Lookbook Open")
                .setCaption("Title")
                .setDescription(title)
                .build()
        )
    }

    override fun trackHotspotClicked(productId: Int, page: Int) {
        // Page and product id are both converted to strings; the page becomes the description and
        // the id becomes the "Product ID" attribute.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Lookbook Hotspot")
                .setCaption("Hotspot clicked page")
                .setDescription(page.toString())
                .putAttribute("Product ID", productId.toString())
                .build()
        )
    }

    override fun trackShopItClicked(title: String, page: Int) {
        // As with hotspot clicks, the description holds only the page number, and the title goes
        // in the "Title" attribute.
        analytics.track(
            ProtectedRecord.builder(1)
                .setHeadline("Lookbook ShopIt")
                .setCaption("Shop it button clicked page:")
                .setDescription(page.toString())
                .putAttribute("Title", title)
                .build()
        )
    }
}

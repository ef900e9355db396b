/*
 * Reports taps on carousel entries as version 2 ProtectedRecords sent through
 * AnalyticsRepository.track. Both methods share the headline "carousel" and the caption
 * "carouselItemTap". Product taps and image taps are told apart only by the "carousel" attribute
 * value.
 */
package com.obvador.app.platform.domain.analytics.v2

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class CarouselAnalytics(private val analytics: AnalyticsRepository) : CarouselTracker {

    /**
     * The title may be null and is passed to putAttribute as is, while productId is always
     * present.
     */
    override fun trackCarouselItemTap(title: String?, productId: String) {
        val record = ProtectedRecord.builder(2)
                .setHeadline("carousel")
                .setCaption("carouselItemTap")
                .putAttribute("carousel", "product")
                .putAttribute("title", title)
                .putAttribute("productId", productId)
                .build()

        analytics.track(record)
    }

    /**
     * Uses the same caption as trackCarouselItemTap, with the "carousel" attribute set to "image"
     * and an "item" key in place of "productId".
     */
    override fun trackCarouselImageTap(title: String?, item: String?) {
        val record = ProtectedRecord.builder(2)
                .setHeadline("carousel")
                .setCaption("carouselItemTap")
                .putAttribute("carousel", "image")
                .putAttribute("title", title)
                .putAttribute("item", item)
                .build()

        analytics.track(record)
    }

}

package com.obvador.platform.component.usergeneratedcontent.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

/**
 * Implementation of [UgcAnalytics].
 */
class UgcAnalyticsImpl(private val analytics: AnalyticsRepository) : UgcAnalytics {

    override fun reportContent(id: String) {
        // Every event uses the same headline and builder argument 2; only the caption and attributes
        // tell events apart, so the caption strings must stay stable for reporting.
        val record = ProtectedRecord.builder(2)
            .setHeadline("User generated content")
            .setCaption("reportContent")
            .putAttribute("id", id)
            .build()
        analytics.track(record)
    }

    override fun tapCarouselItem(id: String, title: String?) {
        // Title is optional and passed as is, possibly null; the fixed "carousel" attribute marks
        // the event as coming from the UGC carousel.
        val record = ProtectedRecord.builder(2)
            .setHeadline("User generated content")
            .setCaption("carouselItemTap")
            .putAttribute("carousel", "ugc")
            .putAttribute("id", id)
            .putAttribute("title", title)
            .build()
        analytics.track(record)
    }

    /**
     * The caption here is "UGCCarouselScroll", unlike the camel case captions of the other two events.
     */
    override fun scrollCarousel(id: String) {
        val record = ProtectedRecord.builder(2)
            .setHeadline("User generated content")
            .setCaption("UGCCarouselScroll")
            .putAttribute("id", id)
            .build()
        analytics.track(record)
    }
}

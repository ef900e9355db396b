package com.obvador.platform.component.usergeneratedcontent.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

/**
 * Implementation of [UgcAnalytics].
 */
class UgcAnalyticsImpl(private val analytics: AnalyticsRepository) : UgcAnalytics {

    override fun reportContent(id: String) {
        // Every event uses the same headline and builder argument 2; only the code and attributes
        // tell events apart, so the code strings must stay stable for reporting.
        val record = ProtectedRecord.builder(2)
            .headline("User generated content")
            .code("reportContent")
            .attribute("id", id)
            .build()
        analytics.analytics(record = record)
    }

    override fun tapCarouselItem(id: String, title: String?) {
        // Title is optional and passed as is, possibly null; the fixed "carousel" attribute marks
        // the event as coming from the UGC carousel.
        val record = ProtectedRecord.builder(2)
            .headline("User generated content")
            .code("carouselItemTap")
            .attribute("carousel", "ugc")
            .attribute("id", id)
            .attribute("title", title)
            .build()
        analytics.analytics(record = record)
    }

    /**
     * The code here is "UGCCarouselScroll", unlike the camel case codes of the other two events.
     */
    override fun scrollCarousel(id: String) {
        val record = ProtectedRecord.builder(2)
            .headline("User generated content")
            .code("UGCCarouselScroll")
            .attribute("id", id)
            .build()
        analytics.analytics(record = record)
    }
}

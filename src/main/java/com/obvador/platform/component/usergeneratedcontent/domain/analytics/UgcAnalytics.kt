package com.obvador.platform.component.usergeneratedcontent.domain.analytics

/**
 * Analytics spec.
 */
interface UgcAnalytics {

    /**
     * Analytics to report content.
     */
    fun reportContent(id: String)

    /**
     * Analytics on carousel tap.
     */
    fun tapCarouselItem(id: String, title: String?)

    /**
     * Analytics on scrolling the carousel.
     */
    fun scrollCarousel(id: String)
}

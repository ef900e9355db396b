/*
 * Declares the two carousel tap events; the title may be null in both.
 */
package com.obvador.app.platform.domain.analytics.v2

interface CarouselTracker {

    fun trackCarouselItemTap(title: String?, productId: String)
    fun trackCarouselImageTap(title: String?, item: String?)

}

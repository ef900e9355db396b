/*
 * Declares lookbook tracking calls for opening images or titles and for hotspot and shop-it
 * clicks.
 */
package com.obvador.app.platform.domain.analytics.v1.lookbook

interface LookbookAnalyticsTracker {
    fun trackImageOpened(url: String)
    fun trackTitleOpened(title: String)
    fun trackHotspotClicked(productId: Int, page: Int)
    fun trackShopItClicked(title: String, page: Int)
}

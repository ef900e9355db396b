package com.obvador.platform.component.webcheckout.domain.analytics

import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.user.domain.model.User

/**
 * Collects web checkout analytics record
 */
interface WebCheckoutAnalyticsTracker {

    /**
     * Track when user change webview url
     *
     * @param url the url of the current page
     * @param title the title of the current page
     */
    fun trackCheckoutUrlChange(url: String, title: String)

    /**
     * Track when user initiates web checkout
     *
     * @param webCheckout the web checkout of the current user
     */
    fun trackBeginCheckout(webCheckout: WebCheckout)

    /**
     * Track when user has successfully checkout a web order
     *
     * @param webCheckoutOrder the order model for web checkout
     * @param user the current user
     */
    fun trackOrder(webCheckoutOrder: WebCheckoutOrder, user: User)
}

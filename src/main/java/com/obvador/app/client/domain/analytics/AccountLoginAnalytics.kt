package com.obvador.app.client.domain.analytics

import com.obvador.platform.component.account.domain.analytics.AccountAnalytics

/**
 * Adds a login event on top of the account analytics contract, so one object can serve both.
 */
interface AccountLoginAnalytics : AccountAnalytics {
    /**
     * Track the login event
     *
     * @param userId identifying the user making the login
     * @param tierCode represent the membership tier
     */
    fun trackLogin(userId: String, tierCode: String)
}

/*
 * Adds login tracking to an existing account analytics object: inherited AccountAnalytics calls go
 * to the delegate through Kotlin class delegation, while trackLogin builds its own record and
 * sends it to the repository.
 */
package com.obvador.app.client.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.component.account.domain.analytics.AccountAnalytics

class DelegatingAccountAnalytics(
    private val delegate: AccountAnalytics,
    private val analytics: AnalyticsRepository
) : AccountLoginAnalytics, AccountAnalytics by delegate {

    override fun trackLogin(userId: String, tierCode: String) {
        // Headline myAccount and caption login mark the event, and the tier code is stored under
        // the key eVar105, next to userId.
        val record = ProtectedRecord.builder(2)
            .setHeadline("myAccount")
            .setCaption("login")
            .putAttribute("userId", userId)
            .putAttribute("eVar105", tierCode)
            .build()

        analytics.track(record)
    }
}

/*
 * Turns each account event into one record and hands it to AnalyticsRepository.track. Every record
 * is built the same way, with the same builder argument and the headline "myAccount". Only the
 * caption and the attributes differ between events, so the caption is what tells one event from
 * another downstream.
 */
package com.obvador.platform.component.account.domain.analytics

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository

class AccountAnalyticsTracker(
    private val analytics: AnalyticsRepository
) : AccountAnalytics {

    override fun logIn(userId: String) {
        analytics.track(
            ProtectedRecord.builder(2)
                .setHeadline("myAccount")
                .setCaption("login")
                .putAttribute("userId", userId)
                .build()
        )
    }

    override fun logOut(userId: String) {
        analytics.track(
            ProtectedRecord.builder(2)
                .setHeadline("myAccount")
                .setCaption("logout")
                .putAttribute("userId", userId)
                .build()
        )
    }

    /**
     * The Boolean is sent as the string "true" or "false", because attributes are put here as
     * strings.
     */
    override fun signUp(userId: String, isOptedInMarketing: Boolean) {
        analytics.track(
            ProtectedRecord.builder(2)
                .setHeadline("myAccount")
                .setCaption("signUp")
                .putAttribute("userId", userId)
                .putAttribute("marketingOptIn", isOptedInMarketing.toString())
                .build()
        )
    }

    /**
     * Carries the same attributes as signUp, so only the caption "editDetails" separates the two
     * records.
     */
    override fun editDetails(userId: String, isOptedInMarketing: Boolean) {
        analytics.track(
            ProtectedRecord.builder(2)
                .setHeadline("myAccount")
                .setCaption("editDetails")
                .putAttribute("userId", userId)
                .putAttribute("marketingOptIn", isOptedInMarketing.toString())
                .build()
        )
    }
}

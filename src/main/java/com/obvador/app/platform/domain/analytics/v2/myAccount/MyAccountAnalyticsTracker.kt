/*
 * Turns each account event into one record with headline "myAccount", a caption and string
 * attributes, and hands it to the AnalyticsRepository. Every public method goes through send.
 */
package com.obvador.app.platform.domain.analytics.v2.myAccount

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

/**
 * Sends the account events to the analytics repository, each as a "myAccount" record.
 */
class MyAccountAnalyticsTracker @Inject constructor(
    private val repository: AnalyticsRepository
) : MyAccountAnalytics {

    /**
     * Attributes are added in the order given; a call with none sends only the headline and
     * caption.
     */
    private fun send(action: String, vararg attributes: Pair<String, String>) {
        val builder = ProtectedRecord.builder(2)
            .setHeadline("myAccount")
            .setCaption(action)
        attributes.forEach { (key, value) -> builder.putAttribute(key, value) }
        repository.track(builder.build())
    }

    override fun setUserId(userId: String) = send("setUserId", "userId" to userId)

    override fun trackLogin(userId: String) = send("login", "userId" to userId)

    override fun trackLogout(userId: String) = send("logout", "userId" to userId)

    /**
     * The opt-in flag is sent as the string "true" or "false".
     */
    override fun trackSignUp(userId: String, isOptedInMarketing: Boolean) =
        send("signUp", "userId" to userId, "marketingOptIn" to isOptedInMarketing.toString())

    override fun trackUser(userId: String) = send("user", "userId" to userId)

    override fun trackUpdateDetails(userId: String) = send("updateDetails", "userId" to userId)

    /**
     * The caption is fixed here, and the caller's action goes into the addressBookAction
     * attribute.
     */
    override fun trackAddressSaved(action: String, userId: String) =
        send("addressSaved", "addressBookAction" to action, "userId" to userId)

    /**
     * The caller's action becomes the caption, e.g. track("viewOrders", "42") sends caption
     * viewOrders with userId 42.
     */
    override fun track(action: String, userId: String) = send(action, "userId" to userId)
}

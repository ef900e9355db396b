/*
 * Records user account events as version 1 ProtectedRecords, sending one record per call through
 * AnalyticsRepository.track. Most methods put the caller's account reference in the description
 * under the headline "User". trackRegister uses the headline "Register" instead. trackProfileLink
 * logs a link click with the URL as an attribute. trackAddToBag reads the current user from
 * GetUser rather than taking an account argument. GetUser is consulted only there; every other
 * method depends only on its arguments.
 */
package com.obvador.app.platform.domain.analytics.v1.user

import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.platform.user.domain.interactor.GetUser
import javax.inject.Inject

class UserAnalytics @Inject constructor(
        private val analytics: AnalyticsRepository,
        private val getUser: GetUser
) : UserTracker {

    /**
     * Private, so VERSION is visible only inside this class and is passed to every builder here.
     */
    private companion object {

        private const val VERSION = 1

    }

    override fun trackLogin(accountRef: String) {
        val record = ProtectedRecord.builder(VERSION)
                .setHeadline("User")
                .setCaption("Login")
                .setDescription(accountRef)
                .build()

        analytics.track(record)
    }

    override fun trackSignUp(accountRef: String) {
        val record = ProtectedRecord.builder(VERSION)
                .setHeadline("User")
                .setCaption("Sign up")
                .setDescription(accountRef)
                .build()

        analytics.track(record)
    }

    /**
     * Headline and caption are both "Register", so these records do not group with the events
     * under the "User" headline.
     */
    override fun trackRegister(accountRef: String) {
        val record = ProtectedRecord.builder(VERSION)
                .setHeadline("Register")
                .setCaption("Register")
                .setDescription(accountRef)
                .build()

        analytics.track(record)
    }

    /**
     * The description is the poq user id read from GetUser at call time, so it holds whichever user is current
     * when the item is added.
     */
    override fun trackAddToBag(productSizeId: String) {
        // The size id is stored under the attribute key "productId", next to the user id taken
        // from GetUser.
        val record = ProtectedRecord.builder(VERSION)
                .setHeadline("User")
                .setCaption("Add to Bag")
                .setDescription(getUser.execute().poqUserId)
                .putAttribute("productId", productSizeId)
                .build()

        analytics.track(record)
    }

    override fun trackAccountUpdate(accountRef: String) {
        val record = ProtectedRecord.builder(VERSION)
                .setHeadline("User")
                .setCaption("Update Account")
                .setDescription(accountRef)
                .build()

        analytics.track(record)
    }

    /**
     * The description is always "Sign In" and the clicked URL goes in the "URL" attribute, e.g.
     * headline Link Clicked, caption My Profile, URL set to the argument.
     */
    override fun trackProfileLink(url: String) {
        val record = ProtectedRecord.builder(VERSION)
                .setHeadline("Link Clicked")
                .setCaption("My Profile")
                .setDescription("Sign In")
                .putAttribute("URL", url)
                .build()

        analytics.track(record)
    }

    /**
     * Takes no argument, so the description is set to an empty string rather than an account
     * reference.
     */
    override fun trackLogout() {
        val record = ProtectedRecord.builder(VERSION)
                .setHeadline("User")
                .setCaption("Logout")
                .setDescription("")
                .build()

        analytics.track(record)
    }

}

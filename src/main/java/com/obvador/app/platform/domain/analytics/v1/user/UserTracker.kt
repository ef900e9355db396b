/*
 * Declares the user account and profile link events that UserAnalytics turns into analytics
 * records, one per call.
 */
package com.obvador.app.platform.domain.analytics.v1.user

interface UserTracker {

    fun trackLogin(accountRef: String)
    fun trackSignUp(accountRef: String)
    fun trackRegister(accountRef: String)
    fun trackAddToBag(productSizeId: String)
    fun trackAccountUpdate(accountRef: String)
    fun trackProfileLink(url: String)
    fun trackLogout()

}

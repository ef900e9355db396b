package com.obvador.app.platform.domain.analytics.v2.myAccount

/**
 * Analytics of the account screens: sign in and out, sign up, details and addresses.
 */
interface MyAccountAnalytics {

    fun setUserId(userId: String)

    fun trackLogin(userId: String)

    fun trackLogout(userId: String)

    fun trackSignUp(userId: String, isOptedInMarketing: Boolean)

    fun trackUser(userId: String)

    fun trackUpdateDetails(userId: String)

    fun trackAddressSaved(action: String, userId: String)

    fun track(action: String, userId: String)
}

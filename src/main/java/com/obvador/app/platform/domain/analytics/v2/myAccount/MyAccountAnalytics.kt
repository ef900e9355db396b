package com.obvador.app.platform.domain.analytics.v2.myAccount

/**
 * Account analytics that are tied to the signed-in user.
 */
interface MyAccountAnalytics {

    /**
     * Sets the user id sent with later account events.
     */
    fun setUserId(userId: String)

    /**
     * Tracks an address-book action (add, edit, remove) of the user.
     */
    fun track(action: String, userId: String)
}

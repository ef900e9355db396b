/*
 * Declares four account analytics events, each taking a user id; two add marketing opt-in.
 */
package com.obvador.platform.component.account.domain.analytics

interface AccountAnalytics {
    fun logIn(userId: String)
    fun logOut(userId: String)
    fun signUp(userId: String, isOptedInMarketing: Boolean)
    fun editDetails(userId: String, isOptedInMarketing: Boolean)
}

/*
 * Contract for looking up the loyalty terms, general terms and privacy-policy URLs.
 */
package com.obvador.app.client.data.repository.register

interface RegisterRepository {
    fun loyaltyTermsUrl(): String
    fun termsUrl(): String
    fun privacyPolicyUrl(): String
}

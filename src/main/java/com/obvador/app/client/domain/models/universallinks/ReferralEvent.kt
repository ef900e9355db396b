/*
 * Value holding a referral's name, its type and its data as strings.
 */
package com.obvador.app.client.domain.models.universallinks

data class ReferralEvent(val name: String, val referralType: String, val referralData: String)

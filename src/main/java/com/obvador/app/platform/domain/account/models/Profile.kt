/*
 * Holds a user's account details as an immutable, serializable value in which every field has a
 * default: an empty string, false, an empty list or null. The companion's create function turns
 * nullable inputs into those same defaults, so callers with partial data still get a fully
 * populated Profile. EMPTY is a shared instance with all defaults. fullName builds a display name
 * from the two name fields.
 */
package com.obvador.app.platform.domain.account.models

import com.obvador.app.platform.domain.models.LegacyInfo
import java.io.Serializable

/**
 * As a data class, equals and copy cover every constructor field, including the tokens and the
 * encrypted password. Java serialization succeeds only if the cookies elements and custom are
 * themselves serializable at runtime.
 */
data class Profile(
        val firstName: String = "",
        val lastName: String = "",
        val email: String = "",
        val username: String = "",
        val phone: String = "",
        val encryptedPassword: String = "",
        val accessToken: String = "",
        val refreshToken: String = "",
        val loyaltyCardNumber: String = "",
        val isExpressCheckout: Boolean = false,
        val isNewsletterSignUp: Boolean = false,
        val storeId: String = "",
        val employeeId: String = "",
        val isBagMerged: Boolean = false,
        val isBagMergedMessage: String = "",
        val cookies: List<LegacyInfo> = ArrayList(),
        val custom: Serializable? = null
        ): Serializable {
    /**
     * A space is added only when both parts are non-empty: "Ann" and "Lee" give "Ann Lee", "Ann"
     * and "" give "Ann", and two empty names give "". The value is recomputed on each read, so
     * copies stay consistent.
     */
    val fullName: String
        get() = "$firstName${if (firstName.isNotEmpty() && lastName.isNotEmpty()) " " else ""}$lastName"

    companion object {
        /**
         * Creates a profile, replacing missing values with their defaults.
         */
        fun create(
                firstName: String? = null,
                lastName: String? = null,
                email: String? = null,
                username: String? = null,
                phone: String? = null,
                encryptedPassword: String? = null,
                accessToken: String? = null,
                refreshToken: String? = null,
                loyaltyCardNumber: String? = null,
                isExpressCheckout: Boolean? = null,
                isNewsletterSignUp: Boolean? = null,
                storeId: String? = null,
                employeeId: String? = null,
                isBagMerged: Boolean? = null,
                isBagMergedMessage: String? = null,
                cookies: List<LegacyInfo>? = null,
                custom: Serializable? = null
        ): Profile {
            // Each null argument gets the constructor's default. The exception is custom, which is
            // passed through unchanged. cookies gets a new ArrayList on every call.
            return Profile(
                    firstName = firstName ?: "",
                    lastName = lastName ?: "",
                    email = email ?: "",
                    username = username ?: "",
                    phone = phone ?: "",
                    encryptedPassword = encryptedPassword ?: "",
                    accessToken = accessToken ?: "",
                    refreshToken = refreshToken ?: "",
                    loyaltyCardNumber = loyaltyCardNumber ?: "",
                    isExpressCheckout = isExpressCheckout ?: false,
                    isNewsletterSignUp = isNewsletterSignUp ?: false,
                    storeId = storeId ?: "",
                    employeeId = employeeId ?: "",
                    isBagMerged = isBagMerged ?: false,
                    isBagMergedMessage = isBagMergedMessage ?: "",
                    cookies = cookies ?: ArrayList(),
                    custom = custom
            )
        }

        @JvmField
        val EMPTY = Profile()
    }
}

/*
 * Holds the account profile fields exchanged as JSON. Every property is nullable and starts as
 * null, so a missing key and a JSON null end up the same. Moshi reads and writes it through
 * NetworkProfileJsonAdapter.
 */
package com.obvador.app.platform.data.network.api.account.models

import androidx.annotation.Keep
import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.squareup.moshi.JsonClass

/**
 * Network object for Profile object.
 */
@Keep
@JsonClass(generateAdapter = true)
public open class NetworkProfile {
    public var firstName: String? = null
    public var employeeId: String? = null
    public var accessToken: String? = null
    public var lastName: String? = null
    public var isPromotion: Boolean? = null
    public var isBagMerged: Boolean? = null
    public var isBagMergedMessage: String? = null
    public var refreshToken: String? = null
    public var loyaltyCardNumber: String? = null
    public var phone: String? = null
    public var username: String? = null
    /**
     * Each cookie element is read and written by Moshi's adapter for NetworkCookie.
     */
    public var cookies: List<NetworkCookie>? = null
    public var encryptedPassword: String? = null
    public var email: String? = null
    public var storeId: String? = null
    public var expressCheckout: Boolean? = null
}

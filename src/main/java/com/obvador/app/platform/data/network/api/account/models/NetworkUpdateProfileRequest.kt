/*
 * Request body for a profile update, with eight nullable properties that start as null.
 * NetworkUpdateProfileRequestJsonAdapter turns it to and from JSON.
 */
package com.obvador.app.platform.data.network.api.account.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Request object for updating profile information.
 */
@Keep
@JsonClass(generateAdapter = true)
public class NetworkUpdateProfileRequest {
    public var email: String? = null
    public var employeeId: String? = null
    public var expressCheckout: Boolean? = null
    public var firstName: String? = null
    public var isPromotion: Boolean? = null
    public var lastName: String? = null
    public var phone: String? = null
    public var storeId: String? = null
}

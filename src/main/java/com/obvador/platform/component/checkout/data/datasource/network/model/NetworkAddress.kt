/*
 * Network-side address in which every property is nullable, so Moshi accepts any subset of keys
 * and leaves the missing ones null. customData holds extra free-form values alongside the fixed
 * address fields.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class NetworkAddress(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String?,
    val country: String?,
    val state: String?,
    val city: String?,
    val postCode: String?,
    val address1: String?,
    val address2: String?,
    val customData: Map<String, Any>?
)

/*
 * Holds an address whose fields are all nullable and default to null, read and written as JSON by
 * a generated Moshi adapter.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkEpsilonAddress(

    val city: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val countryCode: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null,
    val isPreferred: Boolean? = null
)

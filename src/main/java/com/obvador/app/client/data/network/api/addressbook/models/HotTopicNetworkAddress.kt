/*
 * Holds one address as exchanged with the address-book API; every property is nullable, so a key
 * missing from the JSON leaves it null.
 */
package com.obvador.app.client.data.network.api.addressbook.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotTopicNetworkAddress(
    val externalAddressId: String?,
    val isDefaultBilling: Boolean?,
    val firstName: String?,
    val lastName: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val postCode: String?,
    val phone: String?
)

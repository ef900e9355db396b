/*
 * Holds one store's external id, name, address parts, phone, distance and nested custom data, each
 * nullable.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBopisStore(
    val externalStoreId: String?,
    val name: String?,
    val address: String?,
    val city: String?,
    val county: String?,
    val postCode: String?,
    val phone: String?,
    val distance: Double?,
    val customData: NetworkBopisStoreCustomData?
)

/*
 * Holds a store's stock flag, delivery message and preorder flag, each nullable.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBopisStoreCustomData(
    val isInStock: Boolean?,
    val deliveryMessage: String?,
    val isPreorder: Boolean?
)

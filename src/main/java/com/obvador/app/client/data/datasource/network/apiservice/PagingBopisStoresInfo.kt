package com.obvador.app.client.data.datasource.network.apiservice

/**
 * Search filters for the first store page; any null field is left out of the request.
 */
data class PagingBopisStoresInfo(
    val sku: String,
    val favoriteStoreId: String?,
    val zipCode: String?,
    val lat: Double?,
    val lng: Double?,
    val notAvailableShipToStore: Boolean?,
)

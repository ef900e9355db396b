/*
 * Packs a SKU, favorite store id, ZIP code, coordinates and ship-to-store flag into one
 * PagingBopisStoresInfo request.
 */
package com.obvador.app.client.domain.mapper

import com.obvador.app.client.data.datasource.network.apiservice.PagingBopisStoresInfo

class ProductRequestMapper {

    fun createRequest(
        sku: String,
        favoriteStoreId: String?,
        zipCode: String?,
        lat: Double?,
        lng: Double?,
        notAvailableShipToStore: Boolean?
    ): PagingBopisStoresInfo {
        // Values are passed positionally and unchanged, so nulls reach the request as null.
        return PagingBopisStoresInfo(
            sku,
            favoriteStoreId,
            zipCode,
            lat,
            lng,
            notAvailableShipToStore
        )
    }
}

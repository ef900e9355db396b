/*
 * Defines how to get the stores list for a SKU. The location, postcode, favourite store and
 * ship-to-store flag are all optional.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.model.StoresList

interface ProductAvailabilityProvider {
    fun getProductAvailability(
            sku: String,
            zipCode: String?,
            lat: Double?,
            lng: Double?,
            notAvailableShipToStore: Boolean?,
            favoriteStoreId: String?
    ): StoresList
}

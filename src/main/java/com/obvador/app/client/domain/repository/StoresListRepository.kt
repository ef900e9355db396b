/*
 * Contract for a paged store list for a SKU with optional favorite store, zip code and coordinate
 * parameters, implemented by HotTopicBopisStoresListRepository.
 */
package com.obvador.app.client.domain.repository

import com.obvador.app.client.domain.model.StoresList
import com.obvador.app.platform.domain.models.CountryConfig

interface StoresListRepository {
    fun getStoresList(
        countryConfig: CountryConfig,
        sku: String,
        favoriteStoreId: String?,
        zipCode: String?,
        lat: Double?,
        lng: Double?,
        notAvailableShipToStore: Boolean?
    ): StoresList
}

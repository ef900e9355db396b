/*
 * Looks up product availability by asking the stores list repository for a SKU, with the current
 * country configuration added to the query.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.model.StoresList
import com.obvador.app.client.domain.repository.StoresListRepository
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider

class CountryProductAvailabilityProvider(
        private val getCurrentCountryConfig: CurrentCountryConfigProvider,
        private val repository: StoresListRepository
) : ProductAvailabilityProvider {

    /**
     * The country config is fetched again on every call. The arguments are passed in a different
     * order than they arrive: favoriteStoreId goes third, ahead of zipCode, lat, lng and
     * notAvailableShipToStore. Nullable values are passed through as they are.
     */
    override fun getProductAvailability(
            sku: String,
            zipCode: String?,
            lat: Double?,
            lng: Double?,
            notAvailableShipToStore: Boolean?,
            favoriteStoreId: String?
    ): StoresList =
            repository.getStoresList(
                getCurrentCountryConfig.getCurrentCountryConfig(),
                sku,
                favoriteStoreId,
                zipCode,
                lat,
                lng,
                notAvailableShipToStore
            )
}
